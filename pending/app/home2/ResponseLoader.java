/*
 * Fetches a BaseResp through the api client and hands it to one caller-supplied MutableLiveData.
 * loadFromDb returns that same LiveData, so anything observing it sees the posted response.
 */
package app.home2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.baselibs2.http.BaseResp;

import app.observer2.NetworkBoundResource;
import result.Result2;

@SuppressWarnings("rawtypes")
public final class ResponseLoader extends NetworkBoundResource<BaseResp, BaseResp> {

    public final MutableLiveData liveData;

    public ResponseLoader(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void saveCallResult(BaseResp item) {
        // postValue can be called from any thread; observers get the value once the main thread
        // runs.
        liveData.postValue(item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final MutableLiveData loadFromDb() {
        return liveData;
    }

    @Override
    public final LiveData<Result2<BaseResp>> createCall() {
        return app.api.ApiClient.getInstance().loadBaseResp();
    }
}
