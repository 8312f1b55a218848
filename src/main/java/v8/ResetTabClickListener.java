/*
 * Click listener that returns FinanceServiceConfigActivity to its first tab by calling
 * selectTab(0), ignoring which view was clicked.
 */
package v8;

import android.view.View;

import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;

public final class ResetTabClickListener implements View.OnClickListener {
    public final FinanceServiceConfigActivity activity;

    public ResetTabClickListener(FinanceServiceConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectTab(0);
    }
}
