/*
 * Holds the state of one file download: URL, headers, timeout, byte counters and a temp cache file
 * in the app's temp directory named after the URL's path.
 */
package com.huawei.astp.garsarex.download

import app.disk.AppDiskStore
import app.files.CacheProvider
import app.files.LocalFile
import org.json.JSONObject
import java.io.Serializable

class DownloadTask(appId: String, taskId: String, downloadUrl: String, header: JSONObject, timeout: Int = 60000) :
    Serializable {
    var fileName: String?
    var tempFile: CacheProvider
    var url: String
    var totalBytes: Long = 0L
    var downloadedBytes: Long = 0L
    /**
     * Overwritten in init by the constructor's timeout argument.
     */
    var timeout = 60000
    var taskId: String
    var header: JSONObject

    init {
        this.timeout = timeout
        this.url = downloadUrl
        this.taskId = taskId
        this.header = header
        this.fileName = downloadUrl.substring(downloadUrl.indexOf("/",6)+1)
        this.tempFile =
            (AppDiskStore.getFileTempDir(appId) as LocalFile)
                .getCacheByName("tmp_${toSingleSegment(fileName!!)}")
    }

    private fun toSingleSegment(name: String): String {
        return name.replace('/', '_').replace('\\', '_')
    }

    companion object {
        private const val serialVersionUID: Long = -6890582795450586957L
    }
}
