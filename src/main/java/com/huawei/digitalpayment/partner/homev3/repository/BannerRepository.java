/*
 * Loads home banners from the queryBanners endpoint and turns each into a HomeFunction held in the
 * shared banners list. That list can also be filled from a JSON copy kept in shared preferences. A
 * background task started by the constructor reads the copy unless network data has already
 * arrived. The netLoaded flag and the lock on the repository keep these two writers from
 * interleaving. saveToLocal writes the list as JSON, or an empty string when there is nothing to
 * keep.
 */
package com.huawei.digitalpayment.partner.homev3.repository;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.partner.homev3.entity.HomeBannerBean;
import com.huawei.digitalpayment.partner.homev3.entity.HomeBannerList;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.http.BaseRepository;

import java.util.ArrayList;
import java.util.List;

public class BannerRepository extends BaseRepository<HomeBannerList, ArrayList<HomeFunction>> {


    /**
     * The bean's end time becomes the stop time, and its display seconds are stored as text, so a
     * showSeconds of 5 becomes the delay "5".
     */
    public static HomeFunction toHomeFunction(HomeBannerBean bean) {
        HomeFunction homeFunction = new HomeFunction();
        homeFunction.setImageUrl(bean.getImgUrl());
        homeFunction.setStartTime(bean.getStartTime());
        homeFunction.setStopTime(bean.getEndTime());
        homeFunction.setExecute(bean.getExecute());
        homeFunction.setOrder(bean.getOrder());
        homeFunction.setReportTag(bean.getReportTag());
        homeFunction.setDelayTime(Integer.toString(bean.getShowSeconds()));
        return homeFunction;
    }


    /**
     * Shared by the network path and the cache path, and returned directly to callers by both.
     */
    public final ArrayList<HomeFunction> banners = new ArrayList<>();

    /**
     * Set once network data is converted, so that a cache read arriving later cannot overwrite
     * fresher banners.
     */
    private boolean netLoaded;

    public BannerRepository() {
        // Reads the cached banners off the calling thread when the repository is created, unless
        // network banners have already arrived.
        ThreadUtils.SimpleTask b = new ThreadUtils.SimpleTask() {
            @Override
            public Object doInBackground() throws Throwable {
                synchronized (BannerRepository.this) {
                    if (!netLoaded) {
                        loadFromLocal();
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        };
        ThreadUtils.executeByIo(b, 10);
    }


    @Override
    public final String getApiPath() {
        return "v1/queryBanners";
    }

    @Override
    public final boolean shouldFetch(ArrayList<HomeFunction> data) {
        // A fetch is always requested, whatever the cached data holds.
        return true;
    }

    @Override
    public final ArrayList<HomeFunction> convert(HomeBannerList netData) {
        // The lock is the same one used by the constructor's cache task and by loadFromLocal.
        synchronized (this) {
            netLoaded = true;
            banners.clear();
            ArrayList<HomeFunction> tempBanners;
            // With no banners, the shared list is left empty and a separate empty list is
            // returned.
            if (netData == null || netData.getBannersAndTips() == null
                    || netData.getBannersAndTips().isEmpty()) {
                tempBanners = new ArrayList<>();
                return tempBanners;
            }
            tempBanners = new ArrayList<>();
            for(HomeBannerBean b: netData.getBannersAndTips()) {
                tempBanners.add(toHomeFunction(b));
            }
            banners.addAll(tempBanners);
            // The shared list itself is returned, not the temporary copy.
            return banners;
        }

    }

    @Override
    public final void saveToLocal(ArrayList<HomeFunction> data) {
        if (data == null || data.isEmpty()) {
            // An empty string marks that there is no cache, which loadFromLocal treats as nothing
            // to read.
            SPUtils.getInstance("homev5_nocache").put("HomeBanner", "", false);
        } else {
            SPUtils.getInstance("homev5_nocache").put("HomeBanner", GsonUtils.toJson(data), false);
        }
    }

    @Override
    public final synchronized ArrayList<HomeFunction> loadFromLocal() {
        banners.clear();
        // A missing key reads as empty, so the list stays cleared.
        String value = SPUtils.getInstance("homev5_nocache").getString("HomeBanner");
        if (!TextUtils.isEmpty(value)) {

            // The type token supplies the generic List<HomeFunction> type so that Gson builds
            // HomeFunction elements.
            List<HomeFunction> temp = GsonUtils.fromJson(value, new HomeFunctionListToken().getType());
            banners.addAll(temp);
        }
        return banners;
    }
}
