/*
 * Lists the app's languages and switches to the one the user picks. initView injects the route
 * extras, builds the list from LanguageManager and sets an item click listener. LoginPresenter
 * calls showWarning and showMessage, which show and dismiss a loading dialog, and reports success
 * through onLoginSuccess. That method applies the language at the given position and then requests
 * the function configuration in the background. applyLanguage acts only when the chosen code
 * differs from the current one; it then saves the choice, redraws the list and routes to login or
 * to the main screen.
 */
package com.huawei.allmodules.ui.setting.language;

import network.ApiServiceClient;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.allmodules.ui.datapter.LanguageAdapter;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.http.resquest.BasicConfigRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.baselibs2.widget.DividerItemDecoration;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityLanguageBinding;

import app.dispatch.ActivityListener;
import app.locale.LanguageBean;
import app.locale.LanguageManager;
import app.login.BasicConfigObserver;
import app.login.LoginPresenter;
import app.login.LoginView;
import com.alibaba.android.arouter.launcher.ARouter;
import app.subscription.SubscriptionHolder;
import app.route.Router;
import io.reactivex.rxjava3.core.Observable;
import app.lifecycle.PluginManager;
import rxjava.scheduler.SchedulersHolder;

import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;

@Route(path = "/partner/change_language")
public class LanguageActivity extends BaseMvpActivity
        implements LoginView {
    public ActivityLanguageBinding binding;
    public static final int initialState = 0;
    /**
     * Filled from LanguageManager.languageList after initLanguageList; positions passed to
     * applyLanguage index into this list.
     */
    public ArrayList<LanguageBean> languages;
    public LanguageAdapter languageAdapter;
    public LoadingDialog loadingDialog;

    /**
     * Filled from the "from" route extra when initView calls inject; stays null if the extra is
     * absent.
     */
    @Autowired(name = "from")
    public String source;

    @Override
    public final void initData() {

    }

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        int id = R.id.rv_recycler_view;
        RecyclerView languageList = ViewBindings.findChildViewById(view, id);
        if (languageList == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ActivityLanguageBinding((ConstraintLayout) view, languageList);
        return binding;
    }

    @Override
    public final SubscriptionHolder createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        setTitleText(R.string.app_language);
        loadingDialog = new LoadingDialog();

        LanguageManager instance = LanguageManager.instance;
        // initLanguageList runs before languageList is read, so the adapter is built from the
        // prepared list.
        instance.initLanguageList();
        languages = instance.languageList;

        // 设置列表样式
        binding.languageList.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration divider = new DividerItemDecoration(this);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_drawable));
        DensityUtils.dp2px(this, 16.0F);

        binding.languageList.removeItemDecoration(divider);
        binding.languageList.addItemDecoration(divider);

        languageAdapter = new LanguageAdapter(R.layout.item_language, languages);
        binding.languageList.setAdapter(languageAdapter);

        languageAdapter.setOnItemClickListener(new ActivityListener(this, 2));
    }

    @Override
    public final void showWarning(String message) {
        // Shows the loading dialog while the presenter's request runs; the message text is not
        // used.
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public final void showMessage(String message) {
        loadingDialog.dismiss();
    }

    @Override
    public final void onLoginSuccess(int type, LoginResp loginResp) {

        // type is used as an index into languages and isLoginPage is false, so type 1 applies
        // languages.get(1) and, if it differs, routes to the main screen.
        applyLanguage(type, false, loginResp);

        // 查询功能配置
        BasicConfigRequest request = new BasicConfigRequest();
        // Only the functionConfig type is requested; BasicConfigObserver receives the response.
        request.setConfigTypes(Arrays.asList(new String[]{"functionConfig"}));
        Observable<BasicConfigResp> call = ApiServiceClient.create().getBasicConfig(request);
        IoScheduler scheduler = SchedulersHolder.ioScheduler;
        // Both subscribeOn and observeOn use the IO scheduler, so the observer is called off the
        // main thread.
        call.subscribeOn(scheduler).observeOn(scheduler).subscribe(new BasicConfigObserver());
    }

    /**
     * position must be a valid index into languages or get throws; isLoginPage picks the route
     * after a change, and a null loginResp skips the plugin event.
     */
    public final void applyLanguage(int position, boolean isLoginPage, LoginResp loginResp) {

        LanguageManager instance = LanguageManager.instance;
        // Picking the language already in use does nothing: nothing is saved or redrawn and there
        // is no navigation.
        if(!instance.getLanguageCode().equals(languages.get(position).languageCode)){
            instance.setLanguage(this, languages.get(position).languageCode);
            // The display name, not the code, is stored under the LANGUAGE key; the false flag
            // makes SPUtils apply the write asynchronously rather than commit it.
            SPUtils.getInstance().put("LANGUAGE", languages.get(position).language, false);

            if (null != loginResp) {
                // The login response is turned into JSON and dispatched to PluginManager with the
                // application context.
                PluginManager.INSTANCE.dispatchEvent(
                        Utils.getApp(), GsonUtils.toJson(loginResp),
                        false);
            }

            // Redraws every row so the list reflects the new current language.
            languageAdapter.notifyDataSetChanged();

            if (isLoginPage) {
                // 如果从登录进来就跳转到登录页签
                Router.route(null, "/partner/login", null, null);
                // Closes this screen after routing to login, so going back does not return to the
                // language list.
                finish();
            } else {
                Router.route(this, "/homev3/main", null, null);
            }
        }
    }
}
