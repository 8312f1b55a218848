package com.huawei.digitalpayment.partner.webview.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.listeners.TransferPaymentListener;

import app.listeners2.CallbackListener;
import logging.Logger2;
import app.util4.PermissionRequester;

/**
 * WebView chrome client that relays page events to its WebViewFragment. Load progress drives the
 * fragment binding's progress bar. Page titles go to the hosting WebViewActivity's title view.
 * File-chooser requests are held in the fragment while a permission request runs.
 */
public final class WebViewChromeClient extends WebChromeClient {

    public static final int NO_VALUE = 0;

    /**
     * Read for binding and titleListener, and written with the pending file-chooser callback.
     */
    public final WebViewFragment fragment;

    public WebViewChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Logger2.log("WebViewActivity2", "onProgressChanged: " + newProgress);
        // At 100 the bar is hidden. Any other value, for example 45, shows the bar and sets it to
        // 45.
        if (newProgress == 100) {
            fragment.binding.progressBar.setVisibility(View.GONE);
        } else {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            fragment.binding.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        WebViewFragment.TitleListener titleListener = fragment.titleListener;
        if (titleListener != null) {
            // Assumes the title listener is a TransferPaymentListener whose b field is the
            // WebViewActivity; a listener of any other kind fails this cast.
            WebViewActivity activity = (WebViewActivity) ((TransferPaymentListener) titleListener).b;
            // 标题为网址时不显示
            if (activity.titleView != null && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                activity.titleView.setText(title);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells the WebView that this client handles the file chooser, so the
        // fragment keeps the callback to answer it. The chooser request first goes through a
        // permission request.
        fragment.filePathCallback = filePathCallback;
        new PermissionRequester(fragment.getActivity()).request(new CallbackListener(this, 3));
        return true;
    }

}
