/*
 * Routes each LiveData emission to one screen, chosen by the type given at construction, and casts
 * the stored target to that screen's class, so the type and the target must match. Type 3, which
 * the default branch shares, runs the loading dialog for a C2B transfer payment, shows an error
 * toast on failure and routes to the result page with the response on success. Type 0 hands the
 * emitted list of groups to the AppsFragment adapter.
 */
package app.observers;

import static android.view.View.GONE;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.route.Router;

import app.mvvm.ui.Resource;
import app.mvvm.ui.ResourceDialogs;

import com.huawei.digitalpayment.partner.homev3.adapter.AppsRecyclerAdapter;
import com.huawei.digitalpayment.partner.homev3.fragment.AppsFragment;
import com.huawei.module_transfer.ui.c2b.C2BTransferConfirmationActivity;
import com.huawei.module_transfer.ui.resp.TransferPayResp;

import java.util.List;

/**
 * Observer that hands live data changes to the screen selected by the type.
 */
public final class LiveDataObserver implements Observer<Object> {

    /**
     * Selects the switch branch in onChanged; it never changes after construction.
     */
    public final int type;

    public final Object target;

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (this.type) {
            default:
            case 3:
                    C2BTransferConfirmationActivity activity = (C2BTransferConfirmationActivity) target;
                    Resource resource = (Resource) o;
                    // The loading dialog is handled for every state before the branching below, so
                    // it is updated on loading, error and success alike.
                    ResourceDialogs.handleActivityLoading(activity, resource, true, null);
                    // A loading state stops here; only a finished result goes on to the error or
                    // success handling.
                    if (!resource.isLoading()) {
                        if (resource.isError()) {
                            ResourceDialogs.showErrorToast(resource);
                        } else if (resource.isSuccess()) {
                            TransferPayResp transferPayResp = (TransferPayResp) resource.data;
                            // A successful result with null data routes nowhere.
                            if (transferPayResp != null) {
                                Bundle singleArgs = new Bundle(1);
                                singleArgs.putSerializable("transferPayResp", transferPayResp);
                                Router.route(activity, "/partner/c2bTransferResult", singleArgs, null);
                            }
                        }
                    }
                break;
            case 0:
                    AppsFragment appsFragment = (AppsFragment) target;
                    List list3 = (List) o;
                    if (list3 != null) {
                        // comingSoon is hidden only when there are two or more groups; a null list
                        // or one with a single group leaves it as it was.
                        if (list3.size() > 1) {
                            appsFragment.binding.comingSoon.setVisibility(GONE);
                        }
                    }
                    AppsRecyclerAdapter recyclerAdapter = appsFragment.adpater;
                    // The list is assigned even when it is null, and then every row is rebound.
                    recyclerAdapter.groups = list3;
                    recyclerAdapter.notifyDataSetChanged();
                break;
        }
    }
}
