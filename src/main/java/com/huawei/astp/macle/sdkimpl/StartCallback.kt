/*
 * A callback that, like ShowCallback, triggers onShow on each listener it is given.
 */
package com.huawei.astp.macle.sdkimpl

import app.garsarex.bridge.DialogListener

class StartCallback(private val payload: String) : (DialogListener) -> Unit {
    override fun invoke(listener: DialogListener) {
        listener.onShow()
    }
}
