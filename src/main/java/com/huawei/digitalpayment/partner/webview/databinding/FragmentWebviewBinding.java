/*
 * Abstract binding for the web fragment's layout, exposing its ProgressBar and WebView.
 * WebViewChromeClient updates progressBar through the fragment's binding.
 */
package com.huawei.digitalpayment.partner.webview.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public FragmentWebviewBinding(Object bindingComponent, View view, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
