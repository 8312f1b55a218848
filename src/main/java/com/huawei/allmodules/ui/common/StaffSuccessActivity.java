/*
 * Success page at the staff route; any click passed to onViewClick closes the activity.
 */
package com.huawei.allmodules.ui.common;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/partner/staffSuccess")
public class StaffSuccessActivity extends CommonSuccessActivity {
    @Override
    public void onViewClick(View view) {
        finish();
    }
}
