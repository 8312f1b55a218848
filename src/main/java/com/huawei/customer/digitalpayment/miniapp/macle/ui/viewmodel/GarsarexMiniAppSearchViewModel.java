/*
 * Holds the mini-app search screen's state as LiveData. miniAppList starts empty and is filled by
 * resetMiniApps, while keyword carries either typed text or a screen-state token sent through
 * sendEvent. The DAO is taken from GarsarexDatabaseHolder at construction. getHistorySearchData
 * ties the DAO's keyword query to a list on the given activity for that activity's lifetime.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.adapter.SearchKeyWordAdapter;

import java.util.ArrayList;
import java.util.List;

import app.alvera.GarsarexDao;
import app.alvera.GarsarexDatabaseHolder;
import app.garsarex.GarsarexAppInfoCallback;
import app.garsarex.GarsarexManagerProxy;
import toast.ToastUtils2;

/**
 * 小程序搜索数据模型
 */

public class GarsarexMiniAppSearchViewModel extends ViewModel {
    /**
     * Mini apps asked of the store at a time, as the search screen asks.
     */
    private static final int PAGE_SIZE = 10;

    public final MutableLiveData<List<GarsarexAppInfo>> miniAppList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts in the recent-keyword state, so observers see that state before anything is typed.
     */
    public final MutableLiveData<String> keyword = new MutableLiveData<>("SHOW_RECENTLY_KEYWORD");
    private final MutableLiveData<GarsarexAppInfo> deleteRecentMiniApp = new MutableLiveData<>();

    private final GarsarexDao miniAppDao;

    /**
     * GarsarexDatabaseHolder.database must be set before this ViewModel is built, or the DAO
     * lookup throws NullPointerException.
     */
    public GarsarexMiniAppSearchViewModel() {
        GarsarexDatabase garsarexDatabase = GarsarexDatabaseHolder.database;
        miniAppDao = garsarexDatabase.miniAppDao();
    }

    public final void setKeyword(String value) {
        // TextUtils.equals accepts nulls, and skipping an equal value keeps observers from firing
        // again for the same text; setValue must be called on the main thread.
        if (!TextUtils.equals(keyword.getValue(), value)) {
            keyword.setValue(value);
        }
    }

    /**
     * The screen's state (SHOW_SEARCHING, SHOW_MINI_APP_LIST, SHOW_EMPTY, SHOW_RECENTLY_KEYWORD).
     */
    public final void sendEvent(String event) {
        // Events go into the same LiveData as typed text, so a state token replaces the current
        // keyword.
        setKeyword(event);
    }

    /**
     * Lists the store's mini apps afresh: the store's list with no name given.
     */
    public final void resetMiniApps() {
        GarsarexManagerProxy.getInstance().manager.searchApps("", PAGE_SIZE, new GarsarexAppInfoCallback() {
            @Override
            public void onError(String errorMsg) {
                // On failure the current list is left as it was.
                ToastUtils2.show(1, errorMsg);
            }

            @Override
            public void onAppsLoaded(List<GarsarexAppInfo> garsarexAppInfoList) {
                // postValue works from any callback thread; several quick posts may reach
                // observers only as the last value.
                miniAppList.postValue(garsarexAppInfoList);
            }
        });
    }

    /**
     * Shows the keywords searched before, latest first, in the screen's history list while the
     * screen lives; the list follows each keyword saved.
     */
    public final void getHistorySearchData(GarsarexMiniAppSearchActivity activity) {
        ActivityGarsarexMiniAppSearchBinding binding = activity.binding;
        SearchKeyWordAdapter historyAdapter = new SearchKeyWordAdapter();
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.historyRecyclerView.setAdapter(historyAdapter);
        // The observer is bound to the activity's lifecycle and stops when it is destroyed; each
        // call builds a new adapter and adds another observer.
        miniAppDao.queryKeywords().observe(activity, historyAdapter::submitList);
    }
}
