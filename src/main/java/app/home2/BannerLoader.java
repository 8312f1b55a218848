/*
 * Converts each tip of a BannerAndTipsResp from the network into a FunctionConfig. It stores the
 * list serialized under the source's language-prefixed banner key and posts it to the caller's
 * LiveData. loadFromDb returns that same LiveData. CachedBannerLoadTask reads the list back from
 * the same key when it is given the same source and language.
 */
package app.home2;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.payment.http.response.BannerAndTipsResp;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.huawei.payment.bean.BannerAndTipsBean;
import app.observer2.NetworkBoundResource;
import result.Result2;

@SuppressWarnings("rawtypes")
public final class BannerLoader extends NetworkBoundResource<List<FunctionConfig>, BannerAndTipsResp> {
    public final String bannerKey;
    public final HomeConfigSource source;
    public final HashMap params;
    public final MutableLiveData liveData;

    public BannerLoader(HomeConfigSource source
            , HashMap params
            , MutableLiveData liveData) {
        this.source = source;
        this.params = params;
        this.bannerKey = "BANNER_HOME";
        this.liveData = liveData;
    }

    @Override
    public final boolean shouldFetch(@Nullable List<FunctionConfig> data) {
        // bannerKey is always BANNER_HOME here, so this returns true on every call.
        return !TextUtils.equals(bannerKey, "BANNER_LIFE");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void saveCallResult(BannerAndTipsResp result) {
        // If the response is null or has no tips, an empty list is still saved and posted, which
        // replaces the banners stored earlier.
        ArrayList<FunctionConfig> functionConfigs = new ArrayList<>();
        // BannerAndTipsResp 2 FunctionConfig
        if (result != null) {
            List<BannerAndTipsBean> bannerAndTips = result.getBannerAndTips();
            if (bannerAndTips!=null && !bannerAndTips.isEmpty()) {
                for (BannerAndTipsBean item : bannerAndTips) {
                    // One config per tip, from the tip's own picture, time window, action and
                    // seconds (the banner shows that long before the next one).
                    FunctionConfig config = new FunctionConfig();
                    config.setImageUrl(item.getImgUrl());
                    config.setStartTime(item.getStartTime());
                    config.setStopTime(item.getEndTime());
                    config.setExecute(item.getExecute());
                    // showSeconds fills both the display time and the delay; a value of 5 becomes
                    // the string "5" in both.
                    config.setShowSeconds(Integer.toString(item.getShowSeconds()));
                    config.setDelayTime(Integer.toString(item.getShowSeconds()));
                    functionConfigs.add(config);
                }
            }
        }
        // store the converted list under the banner key
        app.home.SerializedConfigStore.saveSerialized(functionConfigs, source.bannerKey(bannerKey));
        // The list is saved first, so a later cache read matches what observers were given.
        liveData.postValue(functionConfigs);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final MutableLiveData loadFromDb() {
        return liveData;
    }

    @Override
    public final LiveData<Result2<BannerAndTipsResp>> createCall() {
        return app.api.ApiClient.getInstance().loadBannerAndTips(params);
    }
}
