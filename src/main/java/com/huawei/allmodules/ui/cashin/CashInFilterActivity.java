/*
 * Acts as the cash-in entry point: it sends the user to the right screen and finishes itself in
 * every branch, so it never stays on the back stack. Only a realTime extra of "true", in any
 * letter case, leads to scanning. The guide opens unless the isNotShowScanTips preference is true;
 * when it is true, the scan route opens with purpose CashIn. Any other value, including a missing
 * extra, opens manual number input.
 */
package com.huawei.allmodules.ui.cashin;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/partner/cashIn")
public class CashInFilterActivity extends AppCompatActivity {

    @Autowired(name = "realTime")
    public String realTime;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injection must come before the realTime check, or realTime is still null and parses
        // as false.
        ARouter.getInstance().inject(this);
        if (Boolean.parseBoolean(realTime)) {
            boolean isNotShowTips = SPUtils.getInstance()
                    .getBoolean("isNotShowScanTips", false);
            if (!isNotShowTips) {
                startActivity(new Intent(this, CashInGuideActivity.class));
                finish();
            } else {
                ARouter.getInstance()
                        .build("/partner/scan")
                        .withString("purpose", "CashIn")
                        .navigation();
                finish();
            }

        } else {
            startActivity(new Intent(this, CashInInputActivity.class));
            finish();
        }
    }

}
