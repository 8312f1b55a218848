/*
 * Deletes one named file from the log directory when invoked as a function, and logs whether the
 * delete succeeded.
 */
package com.huawei.astp.garsarex.log

import android.text.TextUtils
import android.util.Log
import app.logging.LogFiles
import java.io.File

class LogFileDeleteTask(val fileName: String) : () -> Unit {
    private fun deleteLogFile() {
        // An empty or null directory counts as a failed delete, and nothing on disk is touched.
        val result = if (TextUtils.isEmpty(LogFiles.logDirectory)) {
            Log.e("LogFileOperator", "wtf Exception")
            false
        } else {
            File(LogFiles.logDirectory, fileName).delete()
        }
        Log.d("LogReporter", "report success delete $result")
    }

    override fun invoke() {
        deleteLogFile()
    }
}
