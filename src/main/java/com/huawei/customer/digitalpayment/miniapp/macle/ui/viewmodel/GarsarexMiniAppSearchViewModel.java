package com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.customer.digitalpayment.miniapp.garsarex.db.GarsarexDatabase;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import java.util.ArrayList;
import java.util.List;

import app.alvera.GarsarexDatabaseHolder;

/**
 * 小程序搜索数据模型
 */

public class GarsarexMiniAppSearchViewModel extends ViewModel {
    /**
     * Starts with an empty list, so the first observed value is never null.
     */
    public final MutableLiveData<List<GarsarexAppInfo>> miniAppList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts as a literal marker string rather than an empty keyword.
     */
    public final MutableLiveData<String> keyword = new MutableLiveData<>("SHOW_RECENTLY_KEYWORD");
    private final MutableLiveData<GarsarexAppInfo> deleteRecentMiniApp = new MutableLiveData<>();

    public GarsarexMiniAppSearchViewModel() {
        GarsarexDatabase garsarexDatabase = GarsarexDatabaseHolder.database;
        // 构造总会抛出 NullPointerException
        throw null;
    }

    /**
     * Sets only on a change, so observers are not notified again for the same keyword; two nulls
     * count as equal.
     */
    public final void setKeyword(String value) {
        if (!TextUtils.equals(keyword.getValue(), value)) {
            keyword.setValue(value);
        }
    }

}
