/*
 * Supplies the WebViewClient used for web pages. init builds a default client that hands links
 * with the listed external schemes to other apps and logs each finished page. setAgreementCallback
 * replaces that client, and createWebViewClient returns whichever was set last, or null before
 * either call.
 */
package com.huawei.allmodules.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.componentlib.service.WebViewCallBackService;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;

import logging.Logger2;

@Route(path = "/app/CallBackService")
public class WebViewCallBackServiceIml implements WebViewCallBackService {

    public WebViewClient webViewClient;
    /**
     * Matched with startsWith, so case matters: "tel:123" matches but "TEL:123" does not.
     */
    public final String[] externalSchemes=new String[] {"sms:", "tel:", "twitter:", "market:", "mailto:"};

    @Override
    public void init(Context context) {
        webViewClient=new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    // Null or empty URLs are left to the WebView to load.
                    return false;
                }
                for (String externalScheme: externalSchemes) {
                    if (url.startsWith(externalScheme)) {
                        // hand the link to an external app
                        try {
                            Intent i=new Intent();
                            i.setAction(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // NEW_TASK lets a non-activity context start the activity; if no app
                            // handles the link, the exception is logged and the URL still counts
                            // as handled.
                            context.startActivity(i);
                        } catch (Exception ex) {
                            Logger2.error("=====", ex.getMessage());
                        }
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger2.info("onPageFinished url = " + url);
            }

        };
    }

  
    @Override
    public void setAgreementCallback(FinanceAgreementActivity.AgreementWebViewClient callback) {
        this.webViewClient=callback;
    }

    @Override
    public WebViewClient createWebViewClient() {
        return this.webViewClient;
    }

}
