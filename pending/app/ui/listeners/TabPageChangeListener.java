/*
 * Reacts to ViewPager2 page selection on the credit-pay home screen. It logs an analytics event,
 * tells the fragment which tab is current, and restyles the two tab titles by colour and weight.
 */
package app.ui.listeners;

import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;

import app.analytics.AnalyticsTracker;
import app.loan.LoanUtils;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final CreditPayHomeFragment fragment;

    public TabPageChangeListener(CreditPayHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Page 0 counts as the active tab, and every other position is treated as the closed tab.
        boolean isDefaultTab = position == 0;
        // The event name embeds the credit type's name from LoanUtils, with active or closed
        // depending on the page.
        if (isDefaultTab)
            AnalyticsTracker.track(String.format("endekise_%s_active_v1", LoanUtils.getTypeName(fragment.creditType)));
        else
            AnalyticsTracker.track(String.format("endekise_%s_closed_v1", LoanUtils.getTypeName(fragment.creditType)));
        fragment.updateTab(isDefaultTab);

        // The colours are swapped so the selected title uses the primary colour and the other
        // title uses the level-4 text colour.
        if (isDefaultTab) {
            fragment.binding.activeTab.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_colorPrimary));
            fragment.binding.closedTab.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.colorTextLevel4));
        } else {
            fragment.binding.closedTab.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.common_colorPrimary));
            fragment.binding.activeTab.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.colorTextLevel4));
        }
        // The title of the selected tab is shown in bold
        fragment.binding.closedTab.setTypeface(null, isDefaultTab ? Typeface.NORMAL : Typeface.BOLD);
        fragment.binding.activeTab.setTypeface(null, isDefaultTab ? Typeface.BOLD : Typeface.NORMAL);
        // Both titles are invalidated so the new colour and weight are redrawn.
        fragment.binding.activeTab.invalidate();
        fragment.binding.closedTab.invalidate();
    }
}
