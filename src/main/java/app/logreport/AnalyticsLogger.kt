package app.logreport

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The two queues of the mini-app analytics: one thread that caches reports (performance,
 * operation and custom logs) in order, and one that uploads cached reports, so that a slow
 * upload never holds up caching.
 */
object AnalyticsLogger {

    /**
     * Caching queue: reports are written in the order they are made.
     */
    @JvmField
    val report: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "AnalyticsReport") }

    /**
     * The caching queue under the name the report helpers use.
     */
    @JvmField
    val reporter: ExecutorService = report

    /**
     * Upload queue: one upload at a time, separate from caching.
     */
    @JvmField
    val upload: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "AnalyticsUpload") }

    /**
     * The upload queue under the name the upload tasks use.
     */
    @JvmField
    val uploader: ExecutorService = upload

    @get:JvmName("instanceRef")
    val instance: AnalyticsLogger
        get() = this

    @JvmStatic
    fun getInstance(): AnalyticsLogger = this

    /**
     * Queues a report task on the caching queue.
     */
    @JvmStatic
    fun execute(task: Runnable) {
        report.execute(task)
    }

    fun report(task: Runnable) {
        report.execute(task)
    }

    fun log(task: Runnable) {
        report.execute(task)
    }

    /**
     * Queues an upload task on the upload queue.
     */
    @JvmStatic
    fun upload(task: Runnable) {
        upload.execute(task)
    }
}
