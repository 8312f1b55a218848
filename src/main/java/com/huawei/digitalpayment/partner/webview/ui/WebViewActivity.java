package com.huawei.digitalpayment.partner.webview.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseTitleActivity;

import app.jsbridge.JsBridge;
import app.jsbridge.JsEventDispatcher;
import app.jsbridge2.JsCloseLocationFunction;
import app.jsbridge2.JsExecuteFunction;
import app.jsbridge2.JsFunction;
import app.jsbridge2.JsOpenLocationFunction;
import app.jsbridge2.JsOpenPinFunction;
import app.jsbridge2.JsOpenSocialMediaFunction;
import app.jsbridge2.JsOpenWebsiteFunction;
import app.jsbridge2.JsScanQrcodeFunction;
import app.jsbridge2.LocationPermissionCallback;
import location.LocationHelper;
import app.jsbridge.WebViewHost;
import toast.ToastUtils2;

/**
 * Web page screen (route /webViewModule/webview): opens the "url" extra in a WebView, shows the
 * page title in the title bar and runs the JavaScript that the JS bridge functions send back.
 */
@Route(path = "/webViewModule/webview")
public class WebViewActivity extends BaseTitleActivity implements WebViewHost {

    public WebView webView;

    /**
     * The JS functions the page may call, by name.
     */
    public final JsEventDispatcher jsCallHandler = new JsEventDispatcher();

    @Override
    public ViewBinding createBodyBinding() {
        webView = new WebView(this);
        WebView root = webView;
        return () -> root;
    }

    @Override
    public void initView() {
        super.initView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The JS functions the page may call (the location ones share one helper), and the bridge
        // that hands the page's calls to them.
        LocationHelper locationHelper = new LocationHelper(this);
        JsFunction[] functions = {new JsExecuteFunction(), new JsOpenPinFunction(), new JsScanQrcodeFunction(),
            new JsOpenLocationFunction(locationHelper), new JsCloseLocationFunction(locationHelper),
            new JsOpenWebsiteFunction(), new JsOpenSocialMediaFunction()};
        for (JsFunction function : functions) {
            function.webView = this;
            jsCallHandler.listeners.add(function);
        }
        webView.addJavascriptInterface(new JsBridge(this), JsBridge.NAME);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title that is the address itself is not shown.
                if (titleView != null && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    titleView.setText(title);
                }
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Runs the script in the page on the main thread; the result goes to callback.
     */
    public void callJavascript(String js, ValueCallback<String> callback) {
        runOnUiThread(() -> webView.evaluateJavascript(js, callback));
    }

    public void showMessage(String message) {
        ToastUtils2.show(message);
    }

    /**
     * A screen opened by a JS function answers to the functions (each checks its request code).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Object function : jsCallHandler.listeners) {
            ((JsFunction) function).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A permission a JS function asked for (its request code): once granted, its callback goes on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            return;
        }
        for (Object function : jsCallHandler.listeners) {
            JsFunction jsFunction = (JsFunction) function;
            if (jsFunction.requestCode == requestCode && jsFunction.callback instanceof LocationPermissionCallback) {
                ((LocationPermissionCallback) jsFunction.callback).requestLocation();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        for (Object function : jsCallHandler.listeners) {
            ((JsFunction) function).release();
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
