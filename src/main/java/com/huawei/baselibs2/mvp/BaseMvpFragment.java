/*
 * Fragment base for MVP screens, tying the presenter's life to the fragment's view rather than to
 * the fragment. initViews builds a fresh presenter for each view, and onDestroyView detaches it
 * and disposes its subscriptions. Messages and warnings are ignored here, while responses are
 * shown as toasts.
 */
package com.huawei.baselibs2.mvp;

import android.view.View;

import com.huawei.baselibs2.base.BaseFragment;
import com.huawei.baselibs2.http.BaseResp;

import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import toast.ToastUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseMvpFragment<P extends SubscriptionHolder> extends BaseFragment implements BaseView {
    public P presenter;

    public abstract P createPresenter();

    @Override
    public void initViews(View view) {
        // Runs each time a view is created, so a fragment whose view is recreated from the back
        // stack gets a new presenter.
        this.presenter = createPresenter();
    }

    /**
     * Intentionally does nothing here; subclasses override it to show plain messages.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void handleResponse(BaseResp response) {
        ToastUtils.show(response.getResponseDesc());
    }

    /**
     * Intentionally does nothing here; subclasses override it to show warnings.
     */
    @Override
    public void showWarning(String message) {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (null != presenter) {
            // Detach the view and dispose pending subscriptions
            presenter.source = null;
            CompositeDisposable disposables = (CompositeDisposable) presenter.disposables;
            if (disposables != null) {
                disposables.dispose();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
