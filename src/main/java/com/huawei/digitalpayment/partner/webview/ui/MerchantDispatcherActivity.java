/*
 * Transparent, route-launched activity that turns a scheme URL into a merchant page. It takes the
 * URL's host as an app id and requests an H5 access token for it, showing a loading dialog
 * meanwhile. On success it routes to the returned URL, passing the intent's extras plus the host,
 * the token and the device id, then finishes. It finishes without routing when the URL is empty,
 * when setup throws, or when the token request fails. ARouter injection in initView must run
 * before initData reads schemeUrl.
 */
package com.huawei.digitalpayment.partner.webview.ui;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.baselibs2.databinding.LayoutTransparentBinding;
import com.huawei.payment.http.response.GetH5AccessTokenResp;
import com.huawei.digitalpayment.partner.webview.viewmodel.H5WebViewModel;
import com.huawei.baselibs2.mvvm.data.Status;

import app.mvvm.ui.Resource;
import app.route.Router;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util4.AppInfoUtils;

import java.util.HashMap;

@Route(path = "/webViewModule/merchantDispatcher")
public class MerchantDispatcherActivity extends BaseActivity {

    /**
     * 当前的url
     */
    @Autowired(name = "scheme_execute_key")
    public String schemeUrl;

    public String host;

    public LoadingDialog loadingDialog;

    @Override
    public ViewBinding createContentBinding() {
        return LayoutTransparentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // A null or empty URL closes the activity before any dialog or request.
        if (TextUtils.isEmpty(schemeUrl)) {
            finish();
            return;
        }

        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");

        // Any exception while parsing the URL or starting the request closes the activity, so it
        // isn't left behind a spinning dialog.
        try {
            openMerchantPage();
        } catch (Exception e) {
            finish();
        }
    }

    public void openMerchantPage() {
        Uri uri = Uri.parse(schemeUrl);
        host = uri.getHost();
        H5WebViewModel webViewViewModel = new ViewModelProvider(MerchantDispatcherActivity.this).get(H5WebViewModel.class);
        webViewViewModel.loadAccessToken(host).observe(MerchantDispatcherActivity.this, new Observer<Resource<GetH5AccessTokenResp>>() {
            @Override
            public void onChanged(Resource<GetH5AccessTokenResp> resp) {
                // The dialog is dismissed only on the two terminal statuses; any other status
                // keeps it showing.
                if (resp.status == Status.SUCCESS || resp.status == Status.ERROR) {
                    if (null != loadingDialog && loadingDialog.showing) {
                        loadingDialog.dismiss();
                    }
                }
                if (resp.isSuccess()) {
                    GetH5AccessTokenResp accessTokenResp = resp.data;

                    String url = accessTokenResp.getUrl();
                    String accessToken = accessTokenResp.getAccessToken();

                    HashMap<String, String> extra = new HashMap<>();
                    extra.put("appId", host);
                    extra.put("token", accessToken);
                    extra.put("deviceId", AppInfoUtils.getAndroidId());
                    // Passes the original intent extras on, together with the appId, token and
                    // deviceId entries.
                    Router.route(MerchantDispatcherActivity.this, url, getIntent().getExtras(), extra);

                    // Finishing after routing removes this transparent activity from the back
                    // stack.
                    finish();
                } else if (resp.isError()) {
                    finish();
                }
            }
        });
    }

}
