// TEMPORARY skeleton: the real class waits in pending/
package app.dispatch;

import android.view.KeyEvent;
import android.view.View;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.huawei.allmodules.ui.setting.language.LanguageActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppActivity;
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3FuelAdminFragment;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import app.login.LoginPresenter;
import app.login.LoginResultObserver;
import app.locale.LanguageBean;
import app.locale.LanguageManager;
import app.mvp.BaseView;
import app.observer2.FinanceResultObserver;
import app.route.Router;
import app.analytics.AnalyticsTracker;
import app.util4.BoolCallback;
import keyboard.KeyBroadKeyListener;
import network.ApiServiceClient;

/**
 * TEMPORARY skeleton: the cases of kinds 2, 4 and 5 and the deposit screen's key, which screens in
 * the build use, hold the real class's bodies (the key's with the name the build holds: the real
 * file's routeForResult stands as routeWithExecute); the other kinds wait with the real class in pending/.
 */
public final class ActivityListener implements OnLoadMoreListener, BoolCallback, OnItemClickListener, KeyBroadKeyListener, OnRefreshListener {
    public final int type;
    public final Object target;

    /**
     * type is read only by onItemClick. The other callbacks ignore it.
     */
    public ActivityListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // app.util4.BoolCallback
    public final void onResult(boolean z) {
        // The photo screen's kind waits with the real class in pending/
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Kind 5: the fuel admin staff list pulled down queries the staff again; the observer
        // ends the refresh once the answer is in. It is tied to the view lifecycle, so it stops
        // when the fragment's view is destroyed.
        MyStaffV3FuelAdminFragment fragment = (MyStaffV3FuelAdminFragment) this.target;
        fragment.viewModel.queryStaffs().observe(fragment.getViewLifecycleOwner(), new FinanceResultObserver(fragment, 2));
    }

    @Override // keyboard.KeyBroadKeyListener
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
        DepositWithDrawActivity depositWithDrawActivity = (DepositWithDrawActivity) this.target;
        AnalyticsTracker.track(depositWithDrawActivity.inputView);
        // The key event itself is not inspected. Request code 100 must match the activity's result
        // handling.
        Router.routeWithExecute(depositWithDrawActivity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Type 2 serves the language list.
        switch (this.type) {
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // Picking the language already in use only closes the screen, with no request
                // sent.
                if (LanguageManager.instance.getLanguageCode().equals(((LanguageBean) languageActivity.languages.get(i)).languageCode)) {
                    languageActivity.finish();
                    return;
                }
                LanguageBean languageBean = (LanguageBean) languageActivity.languages.get(i);
                // When opened from the partner login route, the language is applied locally with
                // no server request.
                if (languageBean == null || "/partner/login".equals(languageActivity.source)) {
                    languageActivity.applyLanguage(i, true, null);
                    return;
                } else {
                    LoginPresenter presenter = (LoginPresenter) languageActivity.presenter;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("newLanguage", languageBean.languageCode);
                    // The operator and short codes are read from LoginService at click time.
                    params.put("initiatorOperatorCode", Router.getProvider(LoginService.class).getLoginToken());
                    params.put("initiatorShortCode", Router.getProvider(LoginService.class).getLoginUserId());
                    // The clicked position i goes to the observer, so the result can apply that
                    // language.
                    presenter.subscribeTo(ApiServiceClient.create().changeLanguage(params), new LoginResultObserver(presenter, (BaseView) presenter.source, i));
                    return;
                }
            case 4:
                GarsarexMiniAppActivity garsarexMiniAppActivity = (GarsarexMiniAppActivity) this.target;
                garsarexMiniAppActivity.openMiniApp((GarsarexAppInfo) baseQuickAdapter.getItem(i));
                return;
            default:
                // The other kinds wait with the real class in pending/
                break;
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnLoadMoreListener
    public final void onLoadMore() {
        // The records screen's kind waits with the real class in pending/
    }
}
