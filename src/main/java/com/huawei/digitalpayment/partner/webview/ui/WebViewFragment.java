package com.huawei.digitalpayment.partner.webview.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.partner.webview.R;
import com.huawei.digitalpayment.partner.webview.databinding.FragmentWebviewBinding;

/**
 * A web page inside another screen (route /webViewModule/webviewFragment): loads the "url"
 * argument in the fragment_webview WebView, with its progress bar under it.
 */
@Route(path = "/webViewModule/webviewFragment")
public class WebViewFragment extends Fragment {

    public FragmentWebviewBinding binding;

    /**
     * Set by the hosting screen when the page title should go to its title bar.
     */
    public TitleListener titleListener;

    /**
     * The page's file input waiting for its file (set by WebViewChromeClient).
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebViewChromeClient(this));
        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString("url");
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * The file chosen for the page's file input (request code 111) goes back to the page; none
     * when the chooser was cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && filePathCallback != null) {
            Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroyView() {
        binding.webView.destroy();
        super.onDestroyView();
    }

    /**
     * The hosting screen that takes the page title (read by WebViewChromeClient).
     */
    public interface TitleListener {
    }
}
