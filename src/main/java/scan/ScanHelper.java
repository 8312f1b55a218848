package scan;

import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;
import app.plugin2.ChainedHandler;

import com.huawei.common.exception.BaseException;

/**
 * Link of the scan-result chain (CryptoUtils.configStore): while a caller waits for a scan (a
 * js_fun_scanQrcode request sets scanCallback), the next scanned text goes to that caller and the
 * scan screen handles it no further; a cancelled scan reaches the caller as an error.
 */
public final class ScanHelper extends ChainedHandler {
    public static final ScanHelper INSTANCE = new ScanHelper();

    public RequestCallback<String> scanCallback;

    private ScanHelper() {
    }

    @Override
    public boolean handle(FragmentActivity activity, String url) {
        RequestCallback<String> callback = scanCallback;
        if (callback == null) {
            return false;
        }
        scanCallback = null;
        callback.onSuccess(url);
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    @Override
    public void onError(BaseException exception) {
        RequestCallback<String> callback = scanCallback;
        if (callback == null) {
            return;
        }
        scanCallback = null;
        callback.onError(exception);
    }
}
