/*
 * Handles taps in the more-functions grid by looking up the tapped item in the view's item list
 * and, when it is non-null, calling SchemeFilterActivity.navigate.
 */
package app.listeners2;

import android.view.View;

import model.WalletFunctionItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.ui.SchemeFilterActivity;
import com.huawei.allmodules.widget.MoreFunctionView;

public final class MoreFunctionItemClickListener implements OnItemClickListener
{
    /**
     * The grid view whose items list is indexed by tap position.
     */
    public final MoreFunctionView view;

    public MoreFunctionItemClickListener(MoreFunctionView moreFunctionView)
    {
        this.view = moreFunctionView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View itemView, int position)
    {
        // position indexes view.items directly, and a null entry is ignored.
        WalletFunctionItem walletFunctionItem = (WalletFunctionItem) this.view.items.get(position);
        if (walletFunctionItem != null) {
            SchemeFilterActivity.navigate(null);
        }
    }
}
