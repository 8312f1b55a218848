package com.huawei.digitalpayment.partner.webview.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
