/*
 * Kind 0 is the decision step of NetworkBoundResource. The first emission of the stored source
 * detaches this observer, which then either starts the network call or keeps publishing stored
 * values. Any other kind handles a balance refresh on the home screen.
 */
package app.observer2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment;

import logging.Logger2;

import java.util.List;

import app.mvvm.ui.Resource;

public final class HomeRefreshObserver implements Observer {

    public final int kind;
    public final Object target;
    /**
     * For kind 0 this is the stored source being observed; otherwise it is the balance LiveData
     * whose observers are dropped once the refresh ends.
     */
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
                // Removing the source first makes the decision run only once. It also lets the
                // same source be re-added with a new observer, which MediatorLiveData refuses
                // while the old pairing exists.
                networkBoundResource.result.removeSource(liveData);
                // Either fetch from the network or keep publishing the stored value
                if (networkBoundResource.shouldFetch(value)) {
                    LiveData call = networkBoundResource.createCall();
                    networkBoundResource.result.addSource(liveData, new ActivityResultObserver(networkBoundResource, 0));
                    // While the call runs, stored values are republished as loading, and the
                    // call's outcome goes to SourceChangeObserver.
                    networkBoundResource.result.addSource(call, new SourceChangeObserver(networkBoundResource, liveData, call));
                    return;
                }
                networkBoundResource.result.addSource(liveData, new FinanceResultObserver(networkBoundResource, 0));
                return;
            default:
                HomeV3Fragment homeV3Fragment = (HomeV3Fragment) target;
                Resource resource = (Resource) value;
                int defaultPosition = HomeV3Fragment.defaultPosition;
                homeV3Fragment.getClass();
                Logger2.log("refresh onChanged..." + resource.status);
                if (resource.isSuccess()) {
                    homeV3Fragment.binding.refreshLayout.finishRefresh(true);
                    // Success and error both end the refresh by removing the fragment's
                    // view-lifecycle observers from this LiveData.
                    liveData.removeObservers(homeV3Fragment.getViewLifecycleOwner());
                    homeV3Fragment.showBalances(homeV3Fragment.balanceInfos = (List) resource.data);
                    return;
                }
                if (resource.isError()) {
                    homeV3Fragment.binding.refreshLayout.finishRefresh(false);
                    liveData.removeObservers(homeV3Fragment.getViewLifecycleOwner());
                    return;
                } else {
                    Logger2.log("refresh loading...");
                    // Loading keeps showing whatever data came with it, and stores that data even
                    // when it is null.
                    homeV3Fragment.showBalances(homeV3Fragment.balanceInfos = (List) resource.data);
                    return;
                }
        }
    }
}
