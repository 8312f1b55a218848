/*
 * Reports an authorization outcome: a failure code and message, or a result string.
 */
package app.garsarex.bridge;

public interface AuthResultCallback {
    void onFail(int code, String message);

    void onSuccess(String result);
}
