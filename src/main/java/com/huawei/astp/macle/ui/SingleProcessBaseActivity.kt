/*
 * Provides activity classes that bring up the SDK inside the current process, initializing
 * GarsarexLauncher only if no earlier activity has done so. The six nested subclasses add no
 * behavior and differ only in their log TAG, giving separate activity classes that share this
 * setup.
 */
package com.huawei.astp.macle.ui

import app.garsarex.bridge.AppletHost
import app.garsarex.core.GarsarexLauncher

import com.huawei.astp.macle.sdk.MacleSettings

open class SingleProcessBaseActivity : MaBaseActivity() {
    override var TAG: String = "[SingleProcessBaseActivity]"

    override fun initGarsarexSdkEnvironment(eventHandler: AppletHost, garsarexSettings: MacleSettings) {
        // set up the SDK only once per process
        if (!GarsarexLauncher.isInitialized()) {
            GarsarexLauncher.init(applicationContext, eventHandler, garsarexSettings)
        }
    }

    class SingleProcessActivity0 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity0]"
    }

    class SingleProcessActivity1 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity1]"
    }

    class SingleProcessActivity2 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity2]"
    }

    class SingleProcessActivity3 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity3]"
    }

    class SingleProcessActivity4 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity4]"
    }

    class SingleProcessActivity5 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity5]"
    }
}
