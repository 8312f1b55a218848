package download;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.astp.macle.store.GarsarexAppLauncher;

import org.json.JSONObject;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.garsarex.bridge.PermissionItem;
import app.util.SdkUtils;

/**
 * Fetches a mini-app package and unpacks it where the engine looks for the app's files, on the
 * thread that runs it. Two uses:
 * <ul>
 * <li>the mini-app loader ({@code GarsarexDispatcherActivity}) gives the package URL and the
 * instance directory; the listener hears the bytes received and, once the package is unpacked,
 * {@code onInstallReady};</li>
 * <li>the partner web app ({@code EasierDispatcherActivity}) gives its launcher, the page to open
 * and the bundle URL (http(s), or {@code file:///android_asset/...} for the bundled copy); once the
 * bundle is unpacked in the launcher's directory the app is started on that page. {@code done}
 * runs on the UI thread once the start has been handed over or the download has failed.</li>
 * </ul>
 */
public class DownloadTask implements Runnable {
    private static final String TAG = "DownloadTask";
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final int TIMEOUT_MILLIS = 30000;

    private final DownloadState state;
    private final String url;
    private final String destPath;
    private final DownloadState.DownloadListener listener;

    private final String appId;
    private final String pageUrl;
    private final GarsarexAppLauncher appLauncher;
    private final Activity activity;
    private final Runnable done;
    private final String instanceId;
    private final String version;
    private final String appName;

    public DownloadTask(DownloadState state, String url, String destPath,
            DownloadState.DownloadListener listener) {
        this.state = state;
        this.url = url;
        this.destPath = destPath;
        this.listener = listener;
        this.appId = null;
        this.pageUrl = null;
        this.appLauncher = null;
        this.activity = null;
        this.done = null;
        this.instanceId = null;
        this.version = null;
        this.appName = null;
    }

    public DownloadTask(String appId, String pageUrl, GarsarexAppLauncher appLauncher, Activity activity,
            Runnable done, String instanceId, String version, String appName, String url) {
        this.state = new DownloadState();
        this.url = url;
        this.destPath = appLauncher.getAppDiskPath();
        this.listener = null;
        this.appId = appId;
        this.pageUrl = pageUrl;
        this.appLauncher = appLauncher;
        this.activity = activity;
        this.done = done;
        this.instanceId = instanceId;
        this.version = version;
        this.appName = appName;
    }

    @Override
    public void run() {
        File packageFile;
        try {
            packageFile = fetch();
        } catch (IOException e) {
            Log.e(TAG, "download of " + url + " failed: " + e.getClass().getSimpleName());
            fail("download failed");
            return;
        }
        if (packageFile == null) {
            // cancelled
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        PermissionItem unzipped = SdkUtils.unzip(packageFile);
        packageFile.delete();
        if (!unzipped.isGranted()) {
            Log.e(TAG, "unzip failed: " + unzipped.getLabel());
            fail(unzipped.getLabel());
            return;
        }
        if (listener != null) {
            listener.onInstallReady();
            return;
        }
        Log.i(TAG, appName + " " + version + " (" + appId + "/" + instanceId + ") unpacked, starting");
        PermissionItem framework = appLauncher.prepareFramework();
        if (!framework.isGranted()) {
            fail(framework.getLabel());
            return;
        }
        activity.runOnUiThread(() -> {
            appLauncher.startMiniApp(activity, pageUrl == null ? "" : pageUrl, new JSONObject(), null);
            if (done != null) {
                done.run();
            }
        });
    }

    private void fail(String reason) {
        Log.e(TAG, appId == null ? reason : appId + ": " + reason);
        if (listener != null) {
            listener.onFailure();
        } else if (done != null && activity != null) {
            activity.runOnUiThread(done);
        }
    }

    /**
     * Copies the package into the destination directory, under the last segment of its URL.
     * Returns null when the download was cancelled.
     */
    private File fetch() throws IOException {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(destPath)) {
            throw new IOException("no url or destination");
        }
        File dir = new File(destPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (TextUtils.isEmpty(name)) {
            name = "package.zip";
        }
        File target = new File(dir, name);
        HttpURLConnection connection = null;
        InputStream in;
        if (url.startsWith(ASSET_PREFIX)) {
            if (activity == null) {
                throw new IOException("no context for " + url);
            }
            in = activity.getAssets().open(url.substring(ASSET_PREFIX.length()));
        } else {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new IOException("HTTP " + code);
            }
            state.setTotalBytes(connection.getContentLengthLong());
            in = connection.getInputStream();
        }
        try (InputStream input = in;
             OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
            byte[] buffer = new byte[8192];
            long received = 0;
            int n;
            while ((n = input.read(buffer)) != -1) {
                if (state.isCancelled()) {
                    break;
                }
                out.write(buffer, 0, n);
                received += n;
                state.setReceivedBytes(received);
                if (listener != null) {
                    listener.onProgress(received);
                }
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (state.isCancelled()) {
            target.delete();
            return null;
        }
        return target;
    }
}
