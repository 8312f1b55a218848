/*
 * On each page selection the pager is set to that same position, so its current item equals the
 * selected page. The radio buttons are left unchanged.
 */
package app.requestmoney.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;

public final class CreateRequestMoneyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CreateRequestMoneyActivity activity;

    public CreateRequestMoneyPageChangeListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        ((ActivityCreateRequestMoneyBinding) activity.binding).viewPager.setCurrentItem(position);
    }
}
