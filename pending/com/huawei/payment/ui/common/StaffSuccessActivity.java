/*
 * Success screen for staff operations; its only behaviour beyond the shared base is closing on any
 * click.
 */
package com.huawei.payment.ui.common;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 员工操作成功后返回的页面。
 */
@Route(path = "/partner/staffSuccess")
public class StaffSuccessActivity extends CommonSuccessActivity {

    @Override
    public void onViewClick(View v) {
        finish();
    }
}
