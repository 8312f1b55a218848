/*
 * Runnable run on the UI thread that collects the permissions not yet granted. If none are
 * missing, it calls requestLocation on the LocationPermissionCallback. Otherwise it asks the host
 * activity for the missing ones, using a random request code stored on the owning JsFunction.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求权限任务
 *
 */
public final class PermissionRequestTask implements Runnable {
    public final String[] permissions;
    public final JsFunction.JsCallback callback;
    public final JsFunction owner;

    /**
     * The callback is typed as LocationPermissionCallback here, so the cast in run cannot fail.
     */
    public PermissionRequestTask(JsFunction owner, String[] permissions, LocationPermissionCallback callback) {
        this.owner = owner;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public void run() {
        Activity activity = (WebViewActivity) owner.webView;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Only when every permission is already granted does location start directly. Otherwise
        // nothing is started from this task.
        if (denied.size() == 0) {
            if (null != callback) {
                ((LocationPermissionCallback) callback).requestLocation();
            }
        } else {
            // 随机生成一个字节以内的 request code
            final SecureRandom secureRandom = new SecureRandom();
            // The & 0xff mask alone keeps the code between 0 and 255, even when Math.abs returns a
            // negative value for Integer.MIN_VALUE. For example, -300 becomes 300, and 300 & 0xff
            // gives 44.
            owner.requestCode = Math.abs(secureRandom.nextInt()) & 0xff;
            // The runtime request API exists only from Android M onward. On older versions the
            // task requests nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(denied.toArray(new String[0]), owner.requestCode);
            }
        }
    }
}
