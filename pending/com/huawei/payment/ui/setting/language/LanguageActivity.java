/*
 * Language picker screen that takes its list from the LanguageConfig singleton, shows it in a
 * RecyclerView and hands row taps to a row listener. applyLanguage switches the app language,
 * stores the chosen name and an optional login response, then opens either login or home.
 * onLoginSuccess calls applyLanguage and then fetches the function configuration again.
 * createViewBinding must come before initView, and initView before applyLanguage, because each
 * reads fields the earlier one sets.
 */
package com.huawei.payment.ui.setting.language;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.baselibs2.base.LoadingDialog;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.baselibs2.http.resquest.BasicConfigRequest;
import com.huawei.baselibs2.mvp.BaseMvpActivity;
import com.huawei.baselibs2.widget.DividerItemDecoration;
import com.huawei.payment.databinding.ActivityLanguageBinding;
import com.huawei.payment.ui.datapter.LanguageAdapter;

import app.listeners.DocumentRowClickListener;

import e3.MvpPresenter;

import gd.RxSchedulers;

import h.EventBusRegistry;

import io.reactivex.rxjava3.internal.schedulers.d_2;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.DensityUtils;

import p3.LanguageBean;
import p3.LanguageConfig;

import tb.FunctionConfigObserver;
import tb.LanguagePresenter;
import tb.LanguageView;

import x0.RouteNavigator;

import z3.LocalStorage;

import io.reactivex.rxjava3.core.Observable;
import x2.ApiClient;

@Route(path = "/partner/change_language")
public class LanguageActivity extends BaseMvpActivity implements LanguageView {

    private ActivityLanguageBinding binding;
    private LanguageAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Holds the same list object as LanguageConfig and the adapter; elements are cast to
     * LanguageBean when read, so only LanguageBean items may be stored.
     */
    private ArrayList languages;

    @Autowired(name = "from")
    String from;

    @Override
    public MvpPresenter createPresenter() {
        return new LanguagePresenter(this);
    }

    @Override
    public ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        RecyclerView rvRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_recycler_view);
        if (rvRecyclerView == null) {
            // The list is the only required child; if it is missing the screen fails at once and
            // names its resource.
            String resourceName = view.getResources().getResourceName(R.id.rv_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return binding = new ActivityLanguageBinding((ConstraintLayout) view, rvRecyclerView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        EventBusRegistry.getInstance().inject(this);
        setToolbarTitle(R.string.app_language);
        loadingDialog = new LoadingDialog();

        LanguageConfig languageConfig = LanguageConfig.INSTANCE;
        // The languages are loaded before the list is read, so the adapter is given the filled
        // list.
        languageConfig.loadLanguages();
        languages = languageConfig.languages;

        binding.rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration dividerDecoration = new DividerItemDecoration(this);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_drawable));
        DensityUtils.dpToPx(this, 16.0F);
        binding.rvRecyclerView.removeItemDecoration(dividerDecoration);
        binding.rvRecyclerView.addItemDecoration(dividerDecoration);

        adapter = new LanguageAdapter(languages);
        binding.rvRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new DocumentRowClickListener(this));
    }

    // 应用语言
    public void applyLanguage(int position, boolean fromChangeLanguage, LoginResp loginUserResp) {
        LanguageConfig languageConfig = LanguageConfig.INSTANCE;
        // Choosing the language already in use does nothing: nothing is saved, redrawn or
        // navigated. position must be a valid index into languages.
        if (!languageConfig.getCurrentLanguage().equals(((LanguageBean) languages.get(position)).code)) {
            languageConfig.setLanguage(LanguageActivity.this, ((LanguageBean) languages.get(position)).code);
            // The display name is saved under "LANGUAGE", not the code.
            SPUtils.getInstance().put("LANGUAGE", ((LanguageBean) languages.get(position)).name);

            if (loginUserResp != null) {
                // When a login response is given it is saved as JSON after the switch; a null
                // response skips saving.
                LocalStorage.INSTANCE.save(Utils.getApp(), GsonUtils.toJson(loginUserResp), false);
            }

            adapter.notifyDataSetChanged();
            // With fromChangeLanguage the user goes to login and this screen finishes; otherwise
            // home opens with this activity as context and this screen is not finished here.
            if (fromChangeLanguage) {
                RouteNavigator.navigate(null, "/partner/login", null, null);
                finish();
            } else {
                RouteNavigator.navigate(this, "/homev3/main", null, null);
            }
        }
    }

    // 登录成功
    @Override
    public void onLoginSuccess(int position, LoginResp resp) {
        // fromChangeLanguage is false, so a changed language leads home; the configuration request
        // below is sent even when the language stayed the same.
        applyLanguage(position, false, resp);
        // Reload the function configuration for the new language
        BasicConfigRequest request = new BasicConfigRequest();
        // Only the "functionConfig" type is requested, and FunctionConfigObserver handles the
        // reply.
        request.setConfigTypes(Arrays.asList(new String[]{"functionConfig"}));
        Observable<BasicConfigResp> call = ApiClient.getService().getBasicConfig(request);
        d_2 scheduler = RxSchedulers.DEFAULT;
        call.subscribeOn(scheduler).observeOn(scheduler).subscribe(new FunctionConfigObserver());
    }

    @Override
    public void showLoading(String msg) {
        // The dialog is created in initView, so this and hideLoading work only after initView has
        // run.
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void hideLoading(String msg) {
        loadingDialog.dismiss();
    }
}
