package download;

/**
 * State of one package download run by {@link DownloadTask}: the bytes received so far, the
 * total the server announced (-1 while unknown) and whether the download has been cancelled.
 * The download thread writes it; the screen that started it may read it or cancel.
 */
public class DownloadState {
    private volatile long receivedBytes;
    private volatile long totalBytes = -1L;
    private volatile boolean cancelled;

    public long getReceivedBytes() {
        return receivedBytes;
    }

    public void setReceivedBytes(long receivedBytes) {
        this.receivedBytes = receivedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Listener of a download. Its users each hear what they need, so every method does nothing
     * unless overridden: the mini-app loader hears the bytes received and that the package is
     * unpacked ({@link #onProgress}, {@link #onInstallReady}); a plain file download hears how it
     * ended ({@link #onSuccess}, {@link #onFailure}, {@link #onCancel}) and the time left.
     */
    public interface DownloadListener {
        /** Bytes received so far. */
        default void onProgress(long byteCount) {
        }

        /** The package is downloaded and unpacked at its destination. */
        default void onInstallReady() {
        }

        default void onTick(long millisUntilFinished) {
        }

        default void onSuccess() {
        }

        default void onFailure() {
        }

        default void onCancel() {
        }
    }
}
