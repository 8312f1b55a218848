/*
 * Routed service that supplies the WebViewClient used for in-app web pages. init must run before
 * getWebViewClient, otherwise the getter returns null; setWebViewClient replaces the client
 * outright. The default client logs each finished page and hands URLs with a listed external
 * scheme to the system through an ACTION_VIEW intent, using the context captured in init, while
 * all other URLs load inside the WebView.
 */
package com.huawei.payment.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.AppLogger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.componentlib.service.WebViewCallBackService;

@Route(path = "/app/CallBackService")
public class WebViewCallBackServiceIml implements WebViewCallBackService {
    public WebViewClient webViewClient;
    /**
     * Matching is a case-sensitive prefix check: "tel:123" is sent out, "TEL:123" and any "https:"
     * URL stay in the WebView.
     */
    public final String[] externalSchemes = new String[] { "sms:", "tel:", "twitter:", "market:","mailto:" };
    @Override
    public void init(Context context) {
         webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AppLogger.debug("onPageFinished url = " + url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    // An empty URL returns false, so the WebView handles it itself.
                    return false;
                }
                boolean shouldOverride = false;
                for (String scheme : externalSchemes) {
                    if (url.startsWith(scheme)) {
                        shouldOverride = true;
                        break;
                    }
                }
                if (shouldOverride) {
                    launchSystemWebClientWithDeeplink(context,url);
                }
                // Returning true stops the WebView from loading URLs that were passed to the
                // system.
                return shouldOverride;
            }
         };


    }

    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    private void launchSystemWebClientWithDeeplink(Context context,String url) {
        try {
            Intent systemIntent = new Intent();
            systemIntent.setAction(Intent.ACTION_VIEW);
            systemIntent.setData(Uri.parse(url));
            // NEW_TASK is required because the context kept from init may not be an Activity.
            systemIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(systemIntent);
        } catch (Exception e) {
            AppLogger.error("=====",e.getMessage());
        }
    }
}
