/*
 * Click listener shared by two kinds of list, with host and adapter cast differently in each
 * callback. Child clicks expect a FinanceLoanGroupAdapter host and a FinanceLoanContactsAdapter
 * list, while item clicks expect a HomeMenuPopup host with its MenuAdapter. Passing other types
 * makes the casts throw ClassCastException.
 */
package app.homemenu;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanContactsAdapter;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanGroupAdapter;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

import app.home.HomeFunctionUtils;
import app.loan.LoanUtils;
import app.route.Router;

public final class FinanceItemClickListener implements OnItemClickListener, OnItemChildClickListener {
    public final Object host;
    public final BaseQuickAdapter adapter;

    public FinanceItemClickListener(Object o, BaseQuickAdapter adapter) {
        this.host = o;
        this.adapter=adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FinanceLoanGroupAdapter groupAdapter= (FinanceLoanGroupAdapter) host;
        FinanceLoanContactsAdapter childAdapter=(FinanceLoanContactsAdapter)adapter;
        // Position indexes the stored child adapter's data, not the baseQuickAdapter argument.
        LoanContractsInfo contractsInfo = childAdapter.getData().get(position);
        String contractId = contractsInfo.getContractId();
        // The view click opens the contract detail route with the contract and the group's bank
        // code. The repay button loads the statement through LoanUtils with the group's activity.
        if (view.getId() == R.id.view) {
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("contractsInfo", contractsInfo);
            bundle.putString("bankCode", groupAdapter.bankCode);
            Router.route(null, "/finance/loanContractDetail", bundle, null);
        } else if (view.getId() == R.id.btn_repay) {
            String bankCode = groupAdapter.bankCode;
            LoanUtils.loadStatement(groupAdapter.activity, contractId, contractsInfo, 1111, bankCode);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HomeMenuPopup.MenuAdapter menuAdapter=(HomeMenuPopup.MenuAdapter)adapter;
        HomeMenuPopup homeMenuPopup= (HomeMenuPopup) host;
        // Dismisses the popup before running the function, as the popup's own listener does.
        homeMenuPopup.dismiss();
        HomeFunction listBean = menuAdapter.getData().get(i);
        HomeFunctionUtils.execute(listBean);
    }
}
