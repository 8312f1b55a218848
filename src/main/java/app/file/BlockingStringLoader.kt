/*
 * Runs a launcher preparation step and blocks the caller until a latch signals completion, then
 * returns the shared string value that the task writes. The wait is bounded on the main thread and
 * unbounded elsewhere.
 */
package app.file

import android.os.Looper

import app.garsarex.core.GarsarexLauncher

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object BlockingStringLoader {
    var value = ""

    interface LoadCallback {
        val doneLatch: CountDownLatch
    }

    /**
     * run must count down the callback's latch after writing value, or load blocks (forever off
     * the main thread).
     */
    class LoadTask(val callback: LoadCallback) : Runnable {

        override fun run() {
            val launcher = GarsarexLauncher.currentInstance
            launcher.eventHandler.prepareLaunch()
            val cb = callback
            value = ""
            cb.doneLatch.countDown()
        }
    }

    fun load(force: Boolean): String {
        if (System.currentTimeMillis() - 0L < 0L && !force) {
            return value
        }
        val task = LoadTask(
            object : LoadCallback {
                override val doneLatch: CountDownLatch = CountDownLatch(1)
            }
        )
        // On the main thread the work runs on a worker thread and is awaited for at most three seconds.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Thread(task).start()
            task.callback.doneLatch.await(3, TimeUnit.SECONDS)
        } else {
            // Off the main thread the task runs inline, so the latch is already at zero and the
            // untimed await returns at once.
            task.run()
            task.callback.doneLatch.await()
        }
        // If the three-second wait expires first, this returns whatever value holds at that
        // moment.
        return value
    }
}
