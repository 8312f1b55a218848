/*
 * Activity base for the MVP screens. initView builds the presenter through the subclass's
 * createPresenter. onCreate injects ARouter fields into the activity. onDestroy clears the
 * presenter's source and disposes its subscriptions. Server responses handed to the view are shown
 * as toasts of their description.
 */
package com.huawei.baselibs2.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.baselibs2.http.BaseResp;

import app.mvp.BaseView;
import app.subscription.SubscriptionHolder;
import toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseMvpActivity<P extends SubscriptionHolder> extends BaseTitleActivity implements BaseView {
    public P presenter;

    public abstract P createPresenter();

    @Override
    public void handleResponse(BaseResp response) {
        // Displays the response's description text to the user; no other handling of the response
        // is done here.
        ToastUtils.show(response.getResponseDesc());
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter is built only after the base view setup, so createPresenter may rely on
        // views the title activity has already initialised.
        presenter = createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate, so fields annotated for ARouter are filled only
        // after the base activity has run its own creation steps.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        // The presenter field is kept after cleanup, so onDestroy only clears its source and
        // disposables rather than nulling the reference.
        super.onDestroy();
        if (null != presenter) {
            // Detach the view and dispose pending subscriptions
            presenter.source = null;
                        // The disposables are taken as a CompositeDisposable so that a single
                        // dispose call cancels every subscription the presenter collected.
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
