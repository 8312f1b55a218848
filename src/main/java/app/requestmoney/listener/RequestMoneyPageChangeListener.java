/*
 * Keeps the request-money screen's radio pair in step with swipes. For each selected page, the
 * pager is set to that page. Page 0 then selects and locks the self option and frees the merchant
 * one, and any other page does the reverse.
 */
package app.requestmoney.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.requestmoney.RequestMoneyActivity;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyBinding;

public final class RequestMoneyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final RequestMoneyActivity activity;

    public RequestMoneyPageChangeListener(RequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        ((ActivityRequestMoneyBinding) activity.binding).viewPager.setCurrentItem(position);
        // Every non-zero position selects the merchant option, and the selected button is made
        // unclickable so tapping it cannot clear it.
        if (position == 0) {
            ((ActivityRequestMoneyBinding) activity.binding).rbForMerchant.setChecked(false);
            ((ActivityRequestMoneyBinding) activity.binding).rbForMerchant.setClickable(true);
            ((ActivityRequestMoneyBinding) activity.binding).rbForSelf.setChecked(true);
            ((ActivityRequestMoneyBinding) activity.binding).rbForSelf.setClickable(false);
        } else {
            ((ActivityRequestMoneyBinding) activity.binding).rbForSelf.setChecked(false);
            ((ActivityRequestMoneyBinding) activity.binding).rbForSelf.setClickable(true);
            ((ActivityRequestMoneyBinding) activity.binding).rbForMerchant.setChecked(true);
            ((ActivityRequestMoneyBinding) activity.binding).rbForMerchant.setClickable(false);
        }
    }
}
