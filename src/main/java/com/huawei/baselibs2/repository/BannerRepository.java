/*
 * Banner list repository that caches banners as JSON in SharedPreferences under a fixed group and
 * key. The constructor adds the last login operator code as a request parameter and starts a
 * ConfigCallback task on the IO pool. The cache is read back sorted. A network fetch is requested
 * only while the stored string is empty. A null or empty response is converted to an empty list,
 * and saving that list stores an empty string, so the next call fetches again.
 */
package com.huawei.baselibs2.repository;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.partner.homev3.entity.HomeBannerBean;
import com.huawei.baselibs2.http.response.QueryBannerResp;
import com.huawei.http.BaseRepository;

import banner.ConfigCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerRepository extends BaseRepository<QueryBannerResp, List<HomeBannerBean>> {

    public final String cacheGroup = "Banner";
    public final String cacheKey = "HomeBanner";
    /**
     * Kept false, so shouldFetch depends only on whether the cached string is empty.
     */
    public final boolean alwaysFetch = false;

    public BannerRepository() {
        addParams("initiatorMsisdn", SPUtils.getInstance().getString("RECENT_LOGIN_OPERATOR_CODE"));
        // The task receives this repository and runs on the IO thread pool, off the caller's
        // thread.
        ThreadUtils.executeByIo(new ConfigCallback(this), 10);
    }

    @Override
    public String getApiPath() {
        return "v1/queryBanners";
    }

    @Override
    public synchronized ArrayList<HomeBannerBean> loadFromLocal() {
        ArrayList<HomeBannerBean> result = new ArrayList<>();
        String jsonResp = SPUtils.getInstance(cacheGroup).getString(cacheKey);
        if (!TextUtils.isEmpty(jsonResp)) {
            List<HomeBannerBean> list = (List<HomeBannerBean>) GsonUtils.fromJson(jsonResp, new HomeBannerListType().getType());
            result.addAll(list);
            Collections.sort((List) result);
        }
        return result;
    }

    @Override
    public List<HomeBannerBean> convert(QueryBannerResp item) {
        synchronized (this) {
            List<HomeBannerBean> result;
            // Null responses, null configs and empty configs all collapse to a new empty list, so
            // callers never receive null.
            if (null == item || null == item.getConfigs() || item.getConfigs().isEmpty()) {
                result = new ArrayList<>();
            }
            else {
                result = item.getConfigs();
            }
            return result;
        }
    }

    @Override
    public void saveToLocal(List<HomeBannerBean> items) {
        if (null == items || items.isEmpty()) {
            // An empty list is stored as an empty string rather than "[]", which keeps shouldFetch
            // returning true. The false argument asks SPUtils to apply the write instead of
            // committing it synchronously.
            SPUtils.getInstance(cacheGroup).put(cacheKey, "", false);
        }
        else {
            SPUtils.getInstance(cacheGroup).put(cacheKey, GsonUtils.toJson(items), false);
        }
    }

    @Override
    public boolean shouldFetch(List<HomeBannerBean> localData) {
        // The localData argument is ignored; the decision is made from the raw stored string.
        String localString = SPUtils.getInstance(cacheGroup).getString(cacheKey);
        return TextUtils.isEmpty(localString) || alwaysFetch;
    }
}
