package com.huawei.payment.checkout.htmlpay;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.checkout.CheckoutLauncher;
import app.dispatch.ClickDispatcher2;
import app.observers.ResultObserver;
import app.route.Router;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.checkout.R;
import com.huawei.payment.checkout.databinding.ActivityHtmlpaymentBinding;
import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.payment.mvvm.DataBindingActivity;

/**
 * Pays an H5 merchant order (route /checkoutModule/h5PayComfirm; the scanner opens it with the
 * order's params from a scanned pay address): the order is checked out, and its checkout opens the
 * H5 check stand. A tap on the page pays the loaded order again (after the check stand was closed)
 * or, with none loaded, queries it again; a failed query is tried again after 5 seconds.
 */
@Route(path = "/checkoutModule/h5PayComfirm")
public class H5PayConfirmActivity extends DataBindingActivity<ActivityHtmlpaymentBinding, H5PayViewModel> {
    public static final int DEFAULT_VALUE = 0;

    @Autowired(name = "payeeIdentifier")
    public String payeeIdentifier;
    @Autowired(name = "merchCode")
    public String merchCode;
    @Autowired(name = "appId")
    public String appId;
    @Autowired(name = "prepayId")
    public String prepayId;
    @Autowired(name = "tradeType")
    public String tradeType;
    /** The last checkout loaded. */
    public CheckoutResp checkoutResp;
    /** The order shown, which a tap pays; null while none has loaded. */
    public CheckoutResp orderInfo;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_htmlpayment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        viewModel.checkoutLiveData.observe(this, new ResultObserver(this, 5));
        ClickDispatcher2 pay = new ClickDispatcher2(this, 21);
        binding.rootLayout.setOnClickListener(pay);
        // The first query is the tap's, with no order loaded yet.
        pay.onClick(binding.rootLayout);
    }

    public final void showCheckoutInfo(CheckoutResp checkoutResp) {
        orderInfo = checkoutResp;
    }

    /**
     * A loaded checkout goes on to payment at once.
     */
    public final void onCheckoutLoaded() {
        proceedToPay();
    }

    /**
     * Opens the H5 check stand on the loaded order; a payment opens the success screen and closes
     * this one, a closed check stand leaves it open.
     */
    public final void proceedToPay() {
        Bundle data = new Bundle();
        data.putSerializable("data", orderInfo);
        data.putString("buttonText", getString(R.string.pay));
        data.putString("apiPath", "v1/h5PayOrder");
        CheckoutLauncher.Holder.INSTANCE.callback = new CheckoutLauncher.CheckoutCallback<TransferResp>() {
            @Override
            public void onSuccess(TransferResp resp) {
                if (resp == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("TransferResp", resp);
                Router.route(null, "/partner/commonSuccess", bundle, null);
                finish();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(int code, String error) {
            }

            @Override
            public void onComplete() {
            }
        };
        Router.route(this, "/checkoutModule/h5PayCheckStand", data, null);
    }
}
