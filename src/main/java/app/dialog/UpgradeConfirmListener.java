/*
 * Dialog button handler that, only when its action string is ToUpgrade, asks the activity's
 * presenter to query the customer again by the activity's phone number; any other action does
 * nothing.
 */
package app.dialog;

import android.content.DialogInterface;

import app.registration.QueryCustomerPresenter;

import com.huawei.allmodules.ui.registercustomer.RegisterCustomerActivity;

/**
 * 弹窗按钮回调
 * ToUpgrade:调用 queryCustomer;其他:无操作
 */
public final class UpgradeConfirmListener implements DialogInterface.OnClickListener {
    private final RegisterCustomerActivity activity;
    private final String action;

    public UpgradeConfirmListener(RegisterCustomerActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int DEFAULT_CODE = RegisterCustomerActivity.DEFAULT_CODE;
        RegisterCustomerActivity activity = this.activity;
        activity.getClass();
        // Comparing from the literal makes a null action simply not match; the match is exact and
        // case-sensitive.
        if ("ToUpgrade".equals(action)) {
            // 用户确认升级:重新发起查询请求
            ((QueryCustomerPresenter) activity.presenter)
                    .queryCustomer(activity.phoneNumber);
        }
    }
}
