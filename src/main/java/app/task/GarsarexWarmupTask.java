package app.task;

import android.webkit.WebSettings;

import com.blankj.utilcode.util.Utils;

/**
 * Warms up the WebView provider that mini apps render in, off the main thread, so that the first
 * mini app opens without loading it.
 */
public final class GarsarexWarmupTask implements Runnable {

    @Override
    public void run() {
        WebSettings.getDefaultUserAgent(Utils.getApp());
    }
}
