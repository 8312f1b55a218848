/*
 * Logs in with device details. login() puts the OS release, brand, stored terms version and device
 * token into a map, then sends it through autoLogin and reports to the LoginView. T lets a
 * subclass bind a narrower view, as IdentityVerifyPresenter does.
 */
package login;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.http.response.LoginResp;

import config.AppConfig2;
import app.lifecycle.PluginManager;
import app.mvp.BaseView;
import network.ApiServiceClient;
import network.BaseObserver;
import app.subscription.SubscriptionHolder;

import java.util.HashMap;

public class DeviceLoginPresenter<T extends LoginView> extends SubscriptionHolder {

    public DeviceLoginPresenter(T source) { super(source); }

    /**
     * 以设备信息登录
     */
    public final void login() {
        HashMap<String, String> map = new HashMap<>();
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("deviceType",  Build.BRAND);
        // tcVersion is the value stored under TERMS_VERSION in the default preference store.
        map.put("tcVersion",  SPUtils.getInstance().getString("TERMS_VERSION"));
        map.put("deviceToken", AppConfig2.instance.deviceToken);
        subscribeTo(ApiServiceClient.create().autoLogin(map),
                new BaseObserver((BaseView) source, false) {
                    @Override
                    public final void showResult(Object result) {
                        LoginResp resp = (LoginResp) result;
                        // A null reply is handled like an error: the view gets onLogin(null) and
                        // no plugin event is sent.
                        if (resp == null) { ((LoginView) DeviceLoginPresenter.this.source).onLogin(null); return; }
                        // The source is cast to Context, so the view must also be a Context such
                        // as an Activity. Plugins receive the reply as JSON before the view does.
                        PluginManager.INSTANCE
                                .dispatchEvent((Context) DeviceLoginPresenter.this.source, GsonUtils.toJson(resp), true);
                        ((LoginView) DeviceLoginPresenter.this.source).onLogin(resp);
                    }
                    @Override
                    public final void showError(String errorMessage) { ((LoginView) DeviceLoginPresenter.this.source).onLogin(null); }
                });
    }
}
