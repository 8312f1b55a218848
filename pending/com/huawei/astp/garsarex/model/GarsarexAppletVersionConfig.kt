package com.huawei.astp.garsarex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Key-value entry; needHash defaults to true unless callers explicitly pass false.
 */
@Parcelize
data class GarsarexAppletVersionConfig(
    var key: String = "",
    var value: String = "",
    var needHash: Boolean = true
) : Parcelable
