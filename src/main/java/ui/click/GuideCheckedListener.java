package ui.click;

import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;

/**
 * The scan guide's "don't show again" box: while it is checked the cash-in entry goes straight to
 * the scanner (CashInFilterActivity reads the same isNotShowScanTips flag).
 */
public final class GuideCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("isNotShowScanTips", isChecked);
    }
}
