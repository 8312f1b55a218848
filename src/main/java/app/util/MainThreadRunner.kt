/*
 * Runs a task on the Android main thread, inline when already there, otherwise posted to its
 * queue.
 */
package app.util

import android.os.Handler
import android.os.Looper

object MainThreadRunner {

    val mainHandler = Handler(Looper.getMainLooper())

    fun runOnMainThread(runnable: Runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run()
            return
        }
        mainHandler.post(runnable)
    }

}
