/*
 * Opens a contract's detail page when the child view with id R.id.view inside a row is tapped. The
 * contract is taken from the adapter's data at the tapped position and passed to the router in a
 * bundle under "contract".
 */
package listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.adapter.FinanceCreditPayContactsAdapter;
import com.huawei.ethiopia.finance.resp.CreditPayContractsGroup;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;

import app.route.Router;

/**
 * A tap in a row of an overdraft group's contract list: the row opens the contract's detail
 * (/finance/creditContractDetail, with the row's contract as "contract").
 */
public final class ContactItemClickListener implements OnItemChildClickListener {
    public final FinanceCreditPayContactsAdapter adapter;
    public final CreditPayContractsGroup group;

    public ContactItemClickListener(FinanceCreditPayContactsAdapter adapter, CreditPayContractsGroup group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Taps on any other child view of the row that has a click listener also arrive here and
        // are ignored.
        if (view.getId() != R.id.view) {
            return;
        }
        CreditPayContractsInfo contract = adapter.getData().get(position);
        // The bundle is sized for its single entry.
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("contract", contract);
        Router.route(null, "/finance/creditContractDetail", bundle, null);
    }
}
