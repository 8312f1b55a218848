package download

import com.huawei.astp.garsarex.download.DownloadTask

/**
 * Events of one file download (api.DownloadFileApi): its progress in percent, a failure with its
 * message, or its abort.
 */
interface DownloadListener {
    fun onProgress(task: DownloadTask, progress: Int)

    fun onFail(task: DownloadTask, errMsg: String?)

    fun onAbort(task: DownloadTask)
}
