/*
 * Shows the scan tips card and an agreement checkbox before a cash-in scan, then opens the scan
 * route with purpose CashIn when gotoScan is clicked. createBodyBinding builds the binding, and
 * initView uses it to make the card and checkbox visible and attach a GuideCheckedListener to the
 * checkbox.
 */
package com.huawei.allmodules.ui.cashin;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.click.GuideCheckedListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.allmodules.databinding.ActivityCashInGuideBinding;

import app.keys.ClickGuard;

import com.alibaba.android.arouter.launcher.ARouter;

public class CashInGuideActivity extends BaseTitleActivity {

    public static final int DEFAULT_VALUE = 0;

    @Autowired(name = "realTime")
    public String realTime;
    public ActivityCashInGuideBinding binding;

    @Override
    public final ViewBinding createBodyBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cash_in_guide, null, false);
        // id follows each lookup, so the exception below names the first view that is missing. The
        // root must be a ConstraintLayout for the cast to succeed.
        int id = R.id.checkbox;
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.scan_tips;
            CardView scanTips = ViewBindings.findChildViewById(view, id);
            if (scanTips != null) {
                return binding = new ActivityCashInGuideBinding((ConstraintLayout) view, checkBox, scanTips);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitle(getString(R.string.app_cash_in));
        // Fills realTime from the intent extras.
        ARouter.getInstance().inject(this);
        binding.guideCard.setVisibility(View.VISIBLE);
        binding.agreeCheckBox.setVisibility(View.VISIBLE);
        binding.agreeCheckBox.setOnCheckedChangeListener(new GuideCheckedListener());
    }

    @Override
    public final void initData() {

    }

    public void gotoScan(View view) {
        // When ClickGuard reports a repeated click on this view within its 2000 ms window, the
        // method returns without navigating.
        if (ClickGuard.isRepeatedClick(view, 2000L)) {
            return;
        }
        // This screen is not finished here, so pressing back from the scanner returns to the
        // guide.
        ARouter.getInstance()
                .build("/partner/scan")
                .withString("purpose", "CashIn")
                .navigation();
    }

}
