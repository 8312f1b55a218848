package app.report2;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.report.ReportFragment;

/**
 * Tabs map to pager pages 0, 1 and 2. The checked tab gets a fuel_blue background with white text,
 * and the other tabs get white with black text. A new tab has to update every branch. Unknown ids
 * are ignored. The listener must fire only while the fragment is attached, because getContext() is
 * used directly. The binding holds the tabs in the layout's order: firstTab is rbCommission,
 * secondTab rbRegister and thirdTab rbTransaction.
 */
public final class ReportTabListener implements RadioGroup.OnCheckedChangeListener {
    private final ReportFragment fragment;

    public ReportTabListener(final ReportFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, int checkedId) {

        if (checkedId == R.id.rbTransaction) {
            fragment.binding.viewPager.setCurrentItem(0);
            fragment.binding.thirdTab.setBackground(fragment.getContext().getDrawable(R.color.fuel_blue));
            fragment.binding.firstTab.setBackground(fragment.getContext().getDrawable(R.color.colorWhite));
            fragment.binding.secondTab.setBackground(fragment.getContext().getDrawable(R.color.colorWhite));
            fragment.binding.thirdTab.setTextColor(Color.WHITE);
            fragment.binding.firstTab.setTextColor(Color.BLACK);
            fragment.binding.secondTab.setTextColor(Color.BLACK);
        } else if (checkedId == R.id.rbCommission) {
            fragment.binding.viewPager.setCurrentItem(1);
            fragment.binding.thirdTab.setBackground(fragment.getContext().getDrawable(R.color.colorWhite));
            fragment.binding.firstTab.setBackground(fragment.getContext().getDrawable(R.color.fuel_blue));
            fragment.binding.secondTab.setBackground(fragment.getContext().getDrawable(R.color.colorWhite));
            fragment.binding.thirdTab.setTextColor(Color.BLACK);
            fragment.binding.firstTab.setTextColor(Color.WHITE);
            fragment.binding.secondTab.setTextColor(Color.BLACK);
        } else if (checkedId == R.id.rbRegister) {
            fragment.binding.viewPager.setCurrentItem(2);
            fragment.binding.thirdTab.setBackground(fragment.getContext().getDrawable(R.color.colorWhite));
            fragment.binding.firstTab.setBackground(fragment.getContext().getDrawable(R.color.colorWhite));
            fragment.binding.secondTab.setBackground(fragment.getContext().getDrawable(R.color.fuel_blue));
            fragment.binding.thirdTab.setTextColor(Color.BLACK);
            fragment.binding.firstTab.setTextColor(Color.BLACK);
            fragment.binding.secondTab.setTextColor(Color.WHITE);
        }
    }
}
