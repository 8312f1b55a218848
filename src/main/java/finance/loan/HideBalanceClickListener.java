/*
 * Toggles whether one balance, picked by tag, is shown or masked. A click reads the current hidden
 * flag from the fragment and writes its inverse to the finance_sp_name_no_cache SharedPreferences
 * store. It then asks the fragment to redraw the amount and balance views, so the stored flag has
 * already changed by the time updateBalanceView runs.
 */
package finance.loan;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;

/**
 * 隐私点击事件
 */
public final class HideBalanceClickListener implements View.OnClickListener {
    public final FinanceServiceFragment fragment;
    public final String tag;
    public final String label;
    public final TextView amountView;
    public final TextView balanceView;

    public HideBalanceClickListener(FinanceServiceFragment fragment, String tag, String label, TextView amountView, TextView balanceView) {
        this.fragment = fragment;
        this.tag = tag;
        this.label = label;
        this.amountView = amountView;
        this.balanceView = balanceView;
    }

    @Override
    public void onClick(View v) {
        // 1. 获取当前是否隐藏
        boolean hidden = fragment.isBalanceHidden(tag);

        // 2. 将切换后的状态存储到缓存
        String key = fragment.cacheKeyPrefix + "_hideBalance_" + tag;
        // The key joins prefix and tag: prefix P and tag loan give P_hideBalance_loan, so each tag
        // keeps its own flag.
        SPUtils.getInstance("finance_sp_name_no_cache")
                .put(key, !hidden);

        // 3. 根据状态设置UI
        fragment.updateBalanceView(tag, label, amountView, balanceView);
    }
}
