/*
 * Reads, on a worker thread, the banner list that BannerLoader saved under the language-prefixed
 * BANNER_HOME key. It then sets that list into the caller's LiveData.
 */
package app.home2;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.partner.homev3.entity.FunctionConfig;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class CachedBannerLoadTask extends ThreadUtils.SimpleTask<List<FunctionConfig>> {
    public final String bannerKey;
    public final HomeConfigSource source;
    public final MutableLiveData liveData;

    public CachedBannerLoadTask(HomeConfigSource source, MutableLiveData liveData) {
        this.source = source;
        this.bannerKey = "BANNER_HOME";
        this.liveData = liveData;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final List<FunctionConfig> doInBackground() throws Throwable {
        // The stored object is cast to the list type without a check.
        return (List<FunctionConfig>) app.home.SerializedConfigStore.loadSerialized(source.bannerKey(bannerKey));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(List<FunctionConfig> result) {
        // setValue is used because SimpleTask calls onSuccess on the main thread, so observers get
        // the value at once.
        liveData.setValue(result);
    }
}
