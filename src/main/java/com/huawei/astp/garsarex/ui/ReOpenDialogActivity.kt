/*
 * Shows a dialog after a mini app fails to load, with a message chosen from the error code in the
 * intent. A retry button appears only while the appId's count in EventDispatcher.retryCounts is
 * below settings.maxRetryTimes. Retry relaunches the stored original intent and raises the count,
 * while exit removes the count. The activity finishes after either button, or at once if no appId
 * is given.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.BaseActivity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import app.garsarex.core.GarsarexLauncher
import app.bridge.EventDispatcher
import app.util.dpToPx

import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum

class ReOpenDialogActivity : BaseActivity() {
    /**
     * Unzip failure and invalid zip share one message. Any unlisted code, including the default
     * download failure, gets the download-fail text.
     */
    private fun getErrorMessage(errorCode: Int): String {
        val message = getString(
            if ((errorCode == CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value) || (errorCode == CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID.value))
                R.string.garsarex_mini_program_unzip_fail
            else if (errorCode == CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.value)
                R.string.garsarex_mini_program_sign_check_fail
            else if (errorCode == CallbackCodeEnum.APP_FILE_ERROR.value)
                R.string.garsarex_app_file_error
            else
                R.string.garsarex_download_fail)

        return message
    }

    private fun retry(appId: String) {
        // From Android 13 the typed lookup is used; older versions use the
        // untyped getParcelableExtra.
        val originalIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("originIntent", Intent::class.java)
        } else {
            intent.getParcelableExtra<Intent>("originIntent")
        }
        // Relaunches first, then raises the count, so the next failure dialog for the same appId
        // sees the higher count.
        startActivity(originalIntent)

        // The count is shared per appId across dialogs and is only cleared by exit.
        var retryCount = EventDispatcher.retryCounts[appId] ?: 0
        retryCount ++
        EventDispatcher.retryCounts[appId] = retryCount
    }

    private fun exit(appId: String) {
        // Removing the count means the next failure for this appId starts from zero and offers
        // retry again.
        if (EventDispatcher.retryCounts.containsKey(appId)) {
            EventDispatcher.retryCounts.remove(appId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing errorCode is treated as a download failure, which also picks the "check and
        // retry" suffix below.
        val errorCode = intent.getIntExtra("errorCode", CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value)
        var appId = intent.getStringExtra("appId") ?: ""
        if (TextUtils.isEmpty(appId)) {
            finish()
            return
        }
        var message = getErrorMessage(errorCode)
        var needRetry = false
        var retryCount = EventDispatcher.retryCounts[appId] ?: 0
        val settings = GarsarexLauncher.currentInstance.settings
        // For example, with maxRetryTimes 3, counts 0, 1 and 2 show retry, and after the third
        // retry the count is 3 and only exit is offered.
        if (retryCount < settings.maxRetryTimes) {
            needRetry = true
            message = message + ", " + (if (errorCode == CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value)
                getString(R.string.garsarex_check_and_retry) else getString(R.string.garsarex_please_retry))
        }

            val dialog = Dialog(this, R.style.GarsarexDialogTheme)
            val layout = View.inflate(this, R.layout.garsarex_reopen_dialog, null)
            val messageView = layout.findViewById<TextView>(R.id.dialog_message)!!
            messageView.text = message
            // The separator is hidden along with the retry button, so only the exit button
            // remains.
            if (!needRetry) {
                layout.findViewById<Button>(R.id.garsarex_retry_btn)!!.visibility = View.GONE
                layout.findViewById<View>(R.id.garsarex_separate_line)!!.visibility = View.GONE
            }
            layout.findViewById<Button>(R.id.garsarex_retry_btn)!!.setOnClickListener {
                retry(appId)
                dialog.dismiss()
                finish()
            }
            layout.findViewById<Button>(R.id.garsarex_exit_btn)!!.setOnClickListener {
                exit(appId)
                dialog.dismiss()
                finish()
            }

            dialog.setContentView(layout)
            val window = dialog.window
            window?.setGravity(Gravity.CENTER)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The window spans the full width, and 40dp side padding insets the visible dialog.
            window?.decorView?.setPadding(
                dpToPx(this, 40.0),
                0,
                dpToPx(this, 40.0),
                0
            )
            dialog.setCanceledOnTouchOutside(false)
            // Neither an outside tap nor back closes the dialog, so the user must press a button,
            // and both finish the activity.
            dialog.setCancelable(false)
            dialog.show()
    }
}
