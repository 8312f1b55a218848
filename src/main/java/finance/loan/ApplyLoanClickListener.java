/*
 * Handles a click on the apply-loan button, which SafeClickListener passes to onSafeClick. It
 * sends two tracking events keyed by the fragment's bank code, then fills a Bundle and routes to
 * /finance/financeAgreement. Every value comes from fields of ApplyLoanFragment: bankCode,
 * fundsLenderId and loanInfo. These must be set before the click, since loanInfo is dereferenced.
 */
package finance.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;

import app.analytics.AnalyticsTracker;
import app.callback.SafeClickListener;
import app.loan.LoanUtils;
import app.route.Router;
import app.util4.FormatUtils;
import report.ReportTracker;

import java.util.HashMap;

/**
 * 申请贷款时的按钮点击事件
 */
public final class ApplyLoanClickListener extends SafeClickListener {
    public final ApplyLoanFragment fragment;

    public ApplyLoanClickListener(ApplyLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        // 点击后埋点
        String tag = LoanUtils.mapBankName(fragment.bankCode);
        // The event name embeds the mapped tag: a tag T gives mela_T_applyloan_v1.
        AnalyticsTracker.track(String.format("mela_%s_applyloan_v1", tag));

        // 金融业务-自激活埋点
        ReportViewModel reportViewModel = ReportTracker.reportViewModel;
        ReportTracker.InstanceHolder.tracker.trackEvent("click_Lv2FinancePg_self_activation", fragment.bankCode, "finance_loan", "self registration");

        // 跳转到贷款申请协议页面
        Bundle bundle = new Bundle();
        bundle.putString("id", "finance_loan");
        // The title defaults to activate_siinqee; CBE selects activate_deldiy and Dashen selects
        // activate_agazh. TextUtils.equals returns false for a null code, so a null bank code
        // falls to the default.
        int agreementTitleId = R.string.activate_siinqee;
        if (TextUtils.equals(fragment.bankCode, "CBE")) {
            agreementTitleId = R.string.activate_deldiy;
        } else if (TextUtils.equals(fragment.bankCode, "Dashen")) {
            agreementTitleId = R.string.activate_agazh;
        }
        bundle.putString("agreementTitle", fragment.getString(agreementTitleId));
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("bankCode", fragment.bankCode);
        // The protocol URL carries bankCode as an added query parameter, and the same code is also
        // put in the bundle under bankCode.
        bundle.putString("protocolUrl", FormatUtils.appendParams(fragment.loanInfo.getAgreementUrl(), paramsMap));
        bundle.putString("fundsLenderId", fragment.fundsLenderId);
        bundle.putString("bankCode", fragment.bankCode);
        Router.route(null, "/finance/financeAgreement", bundle, null);
    }
}
