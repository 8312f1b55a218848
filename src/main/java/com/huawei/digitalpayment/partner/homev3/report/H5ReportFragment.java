/*
 * Shows a web report inside a tab. The host of the url argument is sent to a view model to fetch
 * an access token. When the token arrives, a routed web view fragment is added to the container,
 * with the token and device details appended to the address as query parameters. A loading overlay
 * wrapped around the container shows loading, failure or success, and its retry action runs the
 * whole fetch again. The url must be in the arguments when onCreate runs, and loadH5Page reads the
 * binding, so createBinding must already have run.
 */
package com.huawei.digitalpayment.partner.homev3.report;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.payment.http.response.GetH5AccessTokenResp;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentCommissionReportBinding;
import com.huawei.digitalpayment.partner.webview.ui.WebViewFragment;
import com.huawei.digitalpayment.partner.webview.viewmodel.H5WebViewModel;
import com.huawei.baselibs2.mvvm.data.Status;

import app.util4.AppInfoUtils;
import app.locale.LanguageManager;
import loading.LoadingDialogManager;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util2.CryptoUtils;
import app.share.ShareUtils;

import java.util.HashMap;

public class H5ReportFragment extends BaseFragment {

    public LoadingDialogManager.LoadingDialogBuilder loadingDialog;

    public FragmentCommissionReportBinding binding;

    public String url;

    public WebViewFragment webViewFragment;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent, so the root view is returned unattached and the caller places
        // it.
        View view = inflater.inflate(R.layout.fragment_commission_report, null, false);
        int id = R.id.ll_h5_container;
        // The container is the only child the binding needs; if the layout lacks it, the error
        // names the missing resource instead of failing later on a null view.
        LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding is kept in the field because loadH5Page and the loading overlay use its
        // container.
        return binding = new FragmentCommissionReportBinding((ConstraintLayout) view, contentLayout);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "url" key leaves the field null, and loadH5Page then does nothing.
        url = getArguments().getString("url");
    }


    @Override
    public final void initViews(View view) {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadData() {
        loadH5Page();
    }

    /**
     * The overlay is created only on the first call; later calls return at once, so the retry task
     * is set once and keeps pointing at loadH5Page.
     */
    public final void showLoading(View view) {
        if (loadingDialog != null) {
            return;
        }
        loadingDialog = LoadingDialogManager.getInstance().wrap(view);
        loadingDialog.retryTask = () -> {
            loadH5Page();
        };
    }

    public final void loadH5Page() {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        String hostId = uri.getHost();
        showLoading(binding.contentLayout);
        // The loading status is shown while the token request runs. The observer below switches
        // to load-failed on ERROR and to load-success on SUCCESS.
        loadingDialog.showLoadingStatus(LoadingDialogManager.STATUS_LOADING);
        // The view model is scoped to this fragment, and the observer is bound to the view
        // lifecycle, so results stop arriving once the view is destroyed.
        new ViewModelProvider(this).get(H5WebViewModel.class)
                .loadAccessToken(hostId)
                .observe(getViewLifecycleOwner(), it -> {
                    if (it.status == Status.ERROR) {
                        // This call is a no-op once the overlay exists; it only guarantees that
                        // loadingDialog is not null before the status is set.
                        showLoading(binding.contentLayout);
                        loadingDialog.showLoadingStatus(LoadingDialogManager.STATUS_LOAD_FAILED);
                    }
                    if (it.status == Status.SUCCESS) {
                        showLoading(binding.contentLayout);
                        loadingDialog.showLoadingStatus(LoadingDialogManager.STATUS_LOAD_SUCCESS);
                    }
                    if (it.isSuccess()) {
                        GetH5AccessTokenResp resp = it.data;
                        // This local shadows the field, so the field keeps the original address
                        // that a retry parses again.
                        String url = resp.getUrl();
                        String accessToken = resp.getAccessToken();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("appId", hostId);
                        map.put("token", accessToken);
                        map.put("deviceId", AppInfoUtils.getAndroidId());
                        map.put("platform", "android");
                        map.put("language", LanguageManager.instance.getLanguageCode());
                        map.put("version", AppInfoUtils.getVersionName());
                        map.put("apkSign", CryptoUtils.getAppSignatureHash());
                        // The token, device id, language, app version and signature hash are
                        // merged into the address returned by the server, not into the original
                        // url.
                        url = ShareUtils.buildUrlWithParams(url, map);
                        // The router builds the web view fragment by path, and the cast assumes
                        // that path yields a WebViewFragment.
                        webViewFragment = (WebViewFragment) ARouter.getInstance()
                                .build("/webViewModule/webviewFragment")
                                .withString("url", url)
                                .navigation(getContext());
                        // Added through the child fragment manager, so the web page lives and dies
                        // with this fragment.
                        getChildFragmentManager().beginTransaction()
                                .add(R.id.ll_h5_container, webViewFragment).commit();
                    } else if (it.isError()) {
                        //token获取失败
                    }
                });
    }
}
