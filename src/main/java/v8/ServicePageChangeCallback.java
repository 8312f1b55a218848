/*
 * Keeps the FinanceServiceConfigActivity tab selection in step with its ViewPager2 by passing each
 * selected page position straight to selectTab, so swipes and tab clicks take one path.
 */
package v8;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;

public final class ServicePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FinanceServiceConfigActivity activity;

    public ServicePageChangeCallback(FinanceServiceConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }
}
