/*
 * Launches a mini app from the "appInfo" and "params" extras and returns the outcome as the
 * activity result, then closes. The result code is set in the callback passed to
 * MiniAppLauncher.startMiniApp, so the activity finishes only when one of its two methods runs, or
 * at once when appInfo is absent.
 */
package com.huawei.astp.garsarex.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.garsarex.bridge.ResultCallback
import app.miniapp.MiniAppLauncher
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import org.json.JSONObject

class GarsarexInvokeActivity : AppCompatActivity() {

    companion object {
        /**
         * Codes sent back to the caller: RESULT_VALID_PARAM for a missing appInfo, RESULT_SUCCESS
         * on success, and RESULT_FAIL when a failure carries no code of its own.
         */
        const val RESULT_VALID_PARAM = -1
        const val RESULT_SUCCESS = 0
        const val RESULT_FAIL = -2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appInfo = intent.getParcelableExtra<RsMiniAppInfo>("appInfo")
        if (appInfo == null) {
            setResult(RESULT_VALID_PARAM)
            finish()
            return
        }
        val paramsStr = intent.getStringExtra("params") ?: ""
        val params = JSONObject(paramsStr)
        MiniAppLauncher.startMiniApp(this, appInfo, params, object : ResultCallback<CallbackInfo> {
            override fun onSuccess(data: CallbackInfo?) {
                setResult(RESULT_SUCCESS)
                finish()
            }

            override fun onFail(error: CallbackInfo?) {
                setResult(error?.code ?: RESULT_FAIL)
                finish()
            }
        })
    }
}
