/*
 * Opens the cash-in route, sends the user to the right first screen, then finishes itself.
 */
package com.huawei.payment.ui.cashin;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;

import router.EventBusRegistry;

@Route(path = "/partner/cashIn")
public class CashInFilterActivity extends AppCompatActivity {
    @Autowired(name = "realTime")
    public String realTime;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBusRegistry.getInstance().register(this);
        // Boolean.parseBoolean is true only for "true" in any case, so null or any other text goes
        // to manual number entry. The scan guide shows until the isNotShowScanTips preference is
        // true; after that, the scanner opens directly.
        if (Boolean.parseBoolean(realTime)) {
            if (!SPUtils.getInstance().getBoolean("isNotShowScanTips", false)) {
                startActivity(new Intent(this, CashInGuideActivity.class));
                finish();
            } else {
                EventBusRegistry.getInstance().build("/partner/scan").withString("purpose", "CashIn").navigation();
                finish();
            }
        } else {
            startActivity(new Intent(this, CashInInputActivity.class));
            finish();
        }
    }
}
