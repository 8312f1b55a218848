/*
 * Drives the search screen. onCreate wires the back, start-search, image and cancel views to click
 * helpers, observes the view model's keyword and miniAppList, and requests the search history.
 * submitSearch ignores blank input, hides the keyboard, sends SHOW_SEARCHING, runs searchMiniApps
 * and stores the keyword off the main thread. searchMiniApps queries the manager and posts results
 * into miniAppList.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.adapter.SearchResultAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.GarsarexMiniAppSearchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ViewClickHandler;
import app.click.ViewClickHandler2;
import app.observer.ScreenObserver;
import app.observer3.DispatchObserver;

import toast.ToastUtils2;

import app.alvera.GarsarexDatabaseHolder;

import app.alvera.SearchKeywordTask;

import app.garsarex.GarsarexManagerProxy;

import app.garsarex.GarsarexAppInfoCallback;

import java.util.List;

/**
 * 全部小程序列表、搜索界面
 */
public class GarsarexMiniAppSearchActivity extends
    DataBindingActivity<ActivityGarsarexMiniAppSearchBinding, GarsarexMiniAppSearchViewModel> {
    public static final int INITIAL_INDEX = 0;

    public SearchResultAdapter searchAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_garsarex_mini_app_search;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // lineView takes exactly the status bar height in pixels, as BarUtils reports it.
        binding.lineView.getLayoutParams().height = BarUtils.getStatusBarHeight();
        findViewById(R.id.iv_back).setOnClickListener(new ViewClickHandler(this, 8));
        findViewById(R.id.iv_start_search).setOnClickListener(new ClickDispatcher2(this, 6));
        binding.imageView.setOnClickListener(new ViewClickHandler2(this, 4));
        findViewById(R.id.tv_life_search_cancel).setOnClickListener(new ClickDispatcher(this, 8));
        viewModel.keyword.observe(this, new DispatchObserver(this, 1));
        viewModel.miniAppList.observe(this, new ScreenObserver(this, 0));
        viewModel.getHistorySearchData(this);
    }

    public final void submitSearch() {
        // Trimmed so that input made only of spaces counts as empty and is neither searched nor
        // saved.
        String searchSequence = binding.searchContent.getText().toString().trim();
        if (TextUtils.isEmpty(searchSequence)) {
            return;
        }
        // Focus is cleared and the keyboard hidden before the search starts.
        // hideSoftInputFromWindow needs the field's window token, and the null check covers a
        // missing input service.
        binding.searchContent.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        viewModel.sendEvent("SHOW_SEARCHING");
        searchMiniApps();

        // store the keyword in the search history on a background thread
        SearchKeyWord searchKeyWord = new SearchKeyWord(searchSequence);
        GarsarexDatabase database = GarsarexDatabaseHolder.database;
        SearchKeywordTask task = new SearchKeywordTask(searchKeyWord);
        // The task runs on ThreadUtils' cached pool with priority 5. The search started above does
        // not wait for this write.
        ThreadUtils.executeByCached(task, 5);
    }

    /**
     * Reads the field again instead of taking a parameter, so it searches whatever the box holds
     * when called. Empty text is rejected only in submitSearch, not here.
     */
    public final void searchMiniApps() {
        String searchSequence = binding.searchContent.getText().toString().trim();
        GarsarexManagerProxy.getInstance().manager.searchApps(
            searchSequence, 10, new GarsarexAppInfoCallback() {
                @Override
                public final void onError(String errorMsg) {
                    // On error only a toast appears, and miniAppList keeps its previous value.
                    ToastUtils2.show(1, errorMsg);
                }

                @Override
                public final void onAppsLoaded(List<GarsarexAppInfo> garsarexAppInfoList) {
                    // postValue works from any thread, which matters because the callback thread
                    // is not fixed. If several results are posted before the main thread runs,
                    // observers receive only the last one.
                    viewModel.miniAppList.postValue(garsarexAppInfoList);
                }
            }
        );
    }
}
