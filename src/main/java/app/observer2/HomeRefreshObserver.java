// TEMPORARY skeleton: the real class waits in pending/
package app.observer2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class HomeRefreshObserver implements Observer {

    public final int kind;
    public final Object target;
    public final LiveData source;

    public HomeRefreshObserver(Object target, LiveData liveData, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        LiveData liveData = this.source;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) target;
                // The source is removed first because MediatorLiveData rejects adding a source
                // that is already attached with a different observer.
                networkBoundResource.result.removeSource(liveData);
                // Either fetch from the network or keep publishing the stored value
                if (networkBoundResource.shouldFetch(value)) {
                    LiveData call = networkBoundResource.createCall();
                    // The stored source is re-attached so that each new stored value is
                    // republished as loading while the network call runs.
                    networkBoundResource.result.addSource(liveData, new ActivityResultObserver(networkBoundResource, 0));
                    networkBoundResource.result.addSource(call, new SourceChangeObserver(networkBoundResource, liveData, call));
                    return;
                }
                networkBoundResource.result.addSource(liveData, new FinanceResultObserver(networkBoundResource, 0));
                return;
            default:
                // HomeV3Fragment's balance refresh: waits with the real class in pending/
                break;
        }
    }
}
