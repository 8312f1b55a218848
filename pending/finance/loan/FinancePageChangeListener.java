/*
 * Forwards ViewPager2 page selection to the loan screen: each selected index is stored in
 * BankInfo2.INSTANCE.pageIndex and then passed to the fragment's onPageChanged.
 */
package finance.loan;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

import app.loan.BankInfo2;

/**
 * 贷款页面（viewpager2）页面切换回调，在这里将页面索引及时同步给BankInfo2类
 */
public final class FinancePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FinanceServiceFragment fragment;

    public FinancePageChangeListener(FinanceServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Written first, so the shared index already holds the new page when onPageChanged runs.
        BankInfo2.INSTANCE.pageIndex = position;
        fragment.onPageChanged(position);
    }
}
