/*
 * Timer task that reports the owning DownloadTask's progress as a percentage each time it runs,
 * and cancels itself once the owner is aborted. The percentage is the inner task's getTotalBytes
 * value divided by the owner's file size.
 */
package app.download;


import java.util.TimerTask;

import api.DownloadFileApi;

/**
 * 下载文件 — 定时上报下载进度，下载中止后取消自身
 */
public final class DownloadProgressTask extends TimerTask {
    public final DownloadTask owner;

    public DownloadProgressTask(DownloadTask downloadTask) {
        this.owner = downloadTask;
    }

    @Override
    public void run() {
        if (owner.getAborted()) {
            cancel();
            return;
        }
        DownloadFileApi.DownloadTaskListener callback = owner.getCallback();
        if (callback != null) {
            com.huawei.astp.garsarex.download.DownloadTask task = owner.getTask();
            long totalBytes = task.getTotalBytes();
            long totalBytes2 = owner.getFileSize();
            int progress = 0;
            // A file size of zero or less leaves progress at 0 and avoids dividing by zero. For
            // example, 512 and 2048 give 512 * 100 / 2048 = 25.
            if (totalBytes2 > 0) {
                progress = (int) ((totalBytes * 100) / totalBytes2);
            }
            callback.onProgress(task, progress);
        }
    }
}
