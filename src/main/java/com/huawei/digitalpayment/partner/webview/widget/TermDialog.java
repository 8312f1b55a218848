/*
 * Builds the terms dialog's view in code. term_dialog is inflated as the root, and a WebView is
 * added to show the page whose address is stored under TERMS_URL in shared preferences. The agree
 * and disagree buttons are then appended after it, each with its own click dispatcher.
 */
package com.huawei.digitalpayment.partner.webview.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.partner.webview.R;

import app.listeners.ViewClickDispatcher;
import app.ui2.ClickDispatcher;
import loading.LoadingDialogManager;

/**
 * The terms of service (the TERMS_URL page) in a dialog, with agree and disagree buttons. The
 * listeners are static: AppService.createTermDialog sets them for the dialog it makes next.
 */
public class TermDialog extends DialogFragment {
    public static View.OnClickListener agreeListener;
    public static View.OnClickListener disagreeListener;

    /**
     * Loading state of the terms page, made on its first progress update.
     */
    public LoadingDialogManager.LoadingDialogBuilder dialogCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast needs term_dialog's root to be a LinearLayout. attachToRoot is false because
        // the dialog attaches the returned view itself.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.term_dialog, container, false);
        WebView webView = new WebView(requireContext());
        // Without a WebViewClient, links the page follows would be handed to another app instead
        // of loading in this view.
        webView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 lets the WebView take whatever height the buttons leave when the
        // layout is vertical.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        String url = SPUtils.getInstance().getString("TERMS_URL");
        // With no stored address the WebView stays blank, while the two buttons are still added
        // below it.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        Button agree = new Button(requireContext());
        agree.setText(R.string.designstandard_agree);
        agree.setOnClickListener(new ViewClickDispatcher(this, 4));
        Button disagree = new Button(requireContext());
        disagree.setText(R.string.designstandard_disagree);
        disagree.setOnClickListener(new ClickDispatcher(this, 9));
        root.addView(agree);
        root.addView(disagree);
        return root;
    }
}
