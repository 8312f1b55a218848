/*
 * Handles the confirm key of the repayment amount dialog. On ENTER it reads the typed amount and
 * rejects it with a toast if it exceeds the dialog's totalDue. Otherwise it logs analytics and a
 * report event, dismisses the dialog, and routes to the repay-loan page with the amount, a
 * full-repayment flag, and bill and product details. All its state comes from the dialog,
 * statement and contract given at construction.
 */
package app.finance.repay;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import toast.ToastUtils2;

import app.analytics.AnalyticsTracker;

import app.loan.LoanUtils;

import keyboard.KeyBroadKeyListener;

import report.ReportTracker;

import app.route.Router;

public final class RepayKeyListener implements KeyBroadKeyListener {


    public final RepayAmountDialog dialog;

    public final Activity activity;

    public final String totalAmount;

    public final LoanContractsInfo contract;

    public final LoanStatementResp statement;

    public final int requestCode;

    public RepayKeyListener(final RepayAmountDialog dialog, final FragmentActivity activity, final String totalAmount,
            final LoanStatementResp bill,
            final LoanContractsInfo contract,
            final int requestCode) {
        this.dialog = dialog;
        this.activity = activity;
        this.totalAmount = totalAmount;
        this.statement = bill;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    @Override
    public final void dispatchKeyEvent(final KeyEvent event) {
        Activity act = activity;
        int requestCode = this.requestCode;
        RepayAmountDialog dialog = this.dialog;
        // bankCode is read on each event, so a value set on the dialog after construction is used.
        final String bankName = dialog.bankCode;


        // Every key other than ENTER is ignored.
        if (event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            return;
        }

        String s = dialog.binding.inputEdit.getText().toString();

        double enterValue = 0;
        try {
            // Unparseable input stays at 0, which passes the cap check below.
            enterValue = Double.parseDouble(s);
        } catch (Exception e) {
            // ignored
        }

        // With totalDue 100, an entry of 150 shows the toast with the original totalAmount text
        // and stops; any entry of 100 or less continues.
        if (enterValue > dialog.totalDue) {
            ToastUtils2.show(Toast.LENGTH_LONG,
                    act.getString(R.string.sorry_the_request_amount_shoud_not_exceed_s_etb, totalAmount));
            return;
        }

        AnalyticsTracker.track(String.format("%s_contractID_repay_AMT_v1", LoanUtils.mapBankName(bankName)));

        String amount = dialog.binding.inputEdit.getText().toString();
        String areaName;
        // The reported area name depends on which screen hosts the dialog.
        if (act instanceof LoanContractDetailActivity) {
            // 在贷详情页
            areaName = "lv4_pay_button";
        } else if (act instanceof MyTelebirrTelaActivity) {
            areaName = "lv3_repay_button";
        } else {
            areaName = "lv2`_repay_button";
        }

        ReportViewModel viewModel = ReportTracker.reportViewModel;
        // Product id and name come from the dialog's contractInfo, not from this listener's
        // contract field.
        ReportTracker.InstanceHolder.tracker.trackEvent(
                "Loan_Input_repay_amount-Confirm",
                new String[]{
                        amount,
                        areaName,
                        bankName,
                        dialog.contractInfo.getProductId(),
                        dialog.contractInfo.getProductName()});

        // The dialog is dismissed before routing, and only if it is still showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        Bundle data = new Bundle(3);
        data.putString("repaymentAmount", dialog.binding.inputEdit.getText().toString());
        // Compares the parsed values exactly: typing 100.00 against a total of 100 gives Y, and
        // 99.99 gives N.
        data.putString("isFullRepayment", enterValue == dialog.totalDue ? "Y" : "N");
        data.putString("statementId", this.statement.getStatementId());
        data.putString("bankCode", bankName);
        // contractId and allowRepayInAdvance are sent with null values.
        data.putString("contractId", null);
        data.putString("productId", contract.getProductId());
        data.putString("productName", contract.getProductName());
        data.putString("allowRepayInAdvance", null);

        Router.routeWithExecute(act, "/finance/repayLoan", data, null, 0, requestCode);
    }
}
