package app.download;

import com.huawei.astp.macle.download.DownloadItem;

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
        // Once the download is aborted, the timer task cancels itself so no more progress is
        // reported.
        if (owner.aborted) {
            cancel();
            return;
        }
        DateRangePopup callback = owner.callback;
        if (callback != null) {
            DownloadItem task = owner.task;
            long totalBytes = task.getTotalBytes();
            long totalBytes2 = owner.fileSize;
            int progress = 0;
            // Percentage of fileSize, for example 512 of 2048 bytes gives 25. A zero or negative
            // size reports 0 instead of dividing by zero.
            if (totalBytes2 > 0) {
                progress = (int) ((totalBytes * 100) / totalBytes2);
            }
            ((DownloadFileApi.DownloadTaskListener) callback).onProgress(task, progress);
        }
    }
}
