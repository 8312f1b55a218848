/*
 * Shows the refund-success screen and wires up its finish button. The route annotation lets the
 * router open the activity by path, getLayoutId supplies the layout the base activity inflates,
 * and onCreate attaches a RefundSuccessBackListener that is given this activity.
 */
package com.huawei.ethiopia.transaction.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import transactionclick.RefundSuccessBackListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.transaction.R;
import com.huawei.ethiopia.transaction.databinding.ActivityRefundSuccessBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/transactionModule/refundSuccess")
public class RefundSuccessActivity extends DataBindingActivity<ActivityRefundSuccessBinding, ViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_refund_success;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding field is read only after super.onCreate has returned, and the listener holds
        // a reference to this activity.
        binding.btnFinish.setOnClickListener(new RefundSuccessBackListener(this));
    }
}
