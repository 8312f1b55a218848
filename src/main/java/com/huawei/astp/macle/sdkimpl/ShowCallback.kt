/*
 * A callback object that, when applied to a listener, triggers its onShow.
 */
package com.huawei.astp.macle.sdkimpl

import app.garsarex.bridge.DialogListener

class ShowCallback(private val payload: String) : (DialogListener) -> Unit {

    override fun invoke(listener: DialogListener) {
        listener.onShow()
    }
}
