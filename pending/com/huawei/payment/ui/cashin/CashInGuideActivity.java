/*
 * Shows the cash-in scan tips card with a checkbox and opens the scanner route with purpose
 * CashIn. createViewBinding inflates the layout and stores the binding that initView then uses to
 * show the card and wire the checkbox. The realTime field is injected but not read here.
 */
package com.huawei.payment.ui.cashin;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.ClickUtils;

import cn.tydic.ethiopartner.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.huawei.baselibs2.base.BaseTitleActivity;
import com.huawei.payment.databinding.ActivityCashInGuideBinding;

import cashin.ToggleCheckListener;
import router.EventBusRegistry;

public class CashInGuideActivity extends BaseTitleActivity {

    public static final int DEFAULT_CODE = 0;

    @Autowired(name = "realTime")
    public String realTime;

    public ActivityCashInGuideBinding binding;

    @Override
    public final void initView() {
        super.initView();
        setTitleText(this.getString(R.string.app_cash_in));
        EventBusRegistry.getInstance().register(this);

        // The card and checkbox are made visible here, so the layout's own visibility for them has
        // no effect.
        binding.cardView.setVisibility(View.VISIBLE);

        binding.checkBox.setVisibility(View.VISIBLE);
        binding.checkBox.setOnCheckedChangeListener(new ToggleCheckListener());
    }

    @Override
    public final void initData() {
    }

    public void gotoScan(View view) {
        // A second tap within 2000 ms of the last is dropped, so a fast double tap doesn't push
        // two scanner screens.
        if (ClickUtils.isFastDoubleClick(view, 2000L)) {
            return;
        }

        EventBusRegistry.getInstance().build("/partner/scan").withString("purpose", "CashIn").navigation();
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_cash_in_guide, null, false);
        // The checkbox id comes from the appcompat library's resources, not the app's. id tracks
        // the view being looked up, so the exception names the first one missing.
        int id = androidx.appcompat.R.id.checkbox;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view,
                androidx.appcompat.R.id.checkbox);
        if (checkBox != null) {
            id = R.id.scan_tips;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.scan_tips);
            if (cardView != null) {
                return binding = new ActivityCashInGuideBinding((ConstraintLayout) view, checkBox, cardView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
