/*
 * Declares the callbacks for a capture's result, status, progress and failure code.
 */
package app.liveness;

public interface CaptureListener {
    void onResult(CaptureResult result);

    void onStatus(int status);

    void onProgress(int progress);

    void onFailure(int errCode);
}
