/*
 * WebView client that lets the WebView load every URL itself and logs each finished page.
 */
package webview;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.Logger2;

public final class PageLoadClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both branches return false, so an empty URL is handled like any other.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger2.log("onPageFinished url = " + url);
    }
}
