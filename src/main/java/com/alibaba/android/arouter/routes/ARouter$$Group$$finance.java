/*
 * Registers nineteen activity routes of the finance group into the map ARouter passes to loadInto,
 * taken from the loan, od, repayment and saving packages. Each entry keys a mixed-case path to a
 * RouteMeta holding the screen class, the lowercased path, the group, an optional parameter map,
 * priority -1 and extra Integer.MIN_VALUE. Three entries supply parameter maps and the other
 * sixteen pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceDispacherActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanHomeActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanRepayActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceCBEActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.UploadCollateralDocumentsActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayContractDetailActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;

import java.util.Map;

/**
 * Route table for group "finance"; ARouter fills it once, on first navigation to any "/finance/..."
 * path.
 */
public class ARouter$$Group$$finance implements IRouteGroup {
  /**
   * Each call builds new RouteMeta and parameter-map objects, so calling it twice puts new values
   * under the same nineteen keys and replaces the earlier ones.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are matched case-sensitively, so "/finance/activeSaving" must be used as written; the
    // lowercased "/finance/activesaving" stored inside the RouteMeta is not a key here.
    atlas.put("/finance/activeSaving", RouteMeta.build(RouteType.ACTIVITY, ActiveSavingActivity.class, "/finance/activesaving", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/applyLoanProduct", RouteMeta.build(RouteType.ACTIVITY, ApplyLoanProductActivity.class, "/finance/applyloanproduct", "finance", null, -1, Integer.MIN_VALUE));
    // The puts are not in alphabetical key order, and need not be, because a map lookup does not
    // depend on insertion order.
    atlas.put("/finance/creditContractDetail", RouteMeta.build(RouteType.ACTIVITY, CreditPayContractDetailActivity.class, "/finance/creditcontractdetail", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/contractDetail", RouteMeta.build(RouteType.ACTIVITY, ContractDetailActivity.class, "/finance/contractdetail", "finance", null, -1, Integer.MIN_VALUE));
    // Key and stored path are both "/finance/finance" because the segment has no capitals.
    // FinanceServiceConfigParams declares bankCode, selectOverDraft, bankName and bankIcon, all
    // with code 8.
    atlas.put("/finance/finance", RouteMeta.build(RouteType.ACTIVITY, FinanceServiceConfigActivity.class, "/finance/finance", "finance", new FinanceServiceConfigParams(), -1, Integer.MIN_VALUE));
    atlas.put("/finance/financeAgreement", RouteMeta.build(RouteType.ACTIVITY, FinanceAgreementActivity.class, "/finance/financeagreement", "finance", null, -1, Integer.MIN_VALUE));
    // FinanceServiceCBEParams holds the same four names and codes as FinanceServiceConfigParams,
    // so both screens declare identical parameters.
    atlas.put("/finance/financeCBE", RouteMeta.build(RouteType.ACTIVITY, FinanceServiceCBEActivity.class, "/finance/financecbe", "finance", new FinanceServiceCBEParams(), -1, Integer.MIN_VALUE));
    atlas.put("/finance/financeDispacher", RouteMeta.build(RouteType.ACTIVITY, FinanceDispacherActivity.class, "/finance/financedispacher", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/loanContractDetail", RouteMeta.build(RouteType.ACTIVITY, LoanContractDetailActivity.class, "/finance/loancontractdetail", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/loanHome", RouteMeta.build(RouteType.ACTIVITY, FinanceLoanHomeActivity.class, "/finance/loanhome", "finance", null, -1, Integer.MIN_VALUE));
    // The key "odHome" and the screen CreditPayHomeActivity differ in name. Navigation goes by
    // key, so the class can change without touching callers as long as this line is updated.
    atlas.put("/finance/odHome", RouteMeta.build(RouteType.ACTIVITY, CreditPayHomeActivity.class, "/finance/odhome", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/repayLoan", RouteMeta.build(RouteType.ACTIVITY, FinanceLoanRepayActivity.class, "/finance/repayloan", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/repayment", RouteMeta.build(RouteType.ACTIVITY, FinanceRepaymentActivity.class, "/finance/repayment", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/repaymentConfirmation", RouteMeta.build(RouteType.ACTIVITY, FinanceRepaymentConfirmationActivity.class, "/finance/repaymentconfirmation", "finance", null, -1, Integer.MIN_VALUE));
    // This saving home screen is the only saving route that carries a parameter map,
    // SavingHomeParams.
    atlas.put("/finance/savingHome", RouteMeta.build(RouteType.ACTIVITY, SavingActivity.class, "/finance/savinghome", "finance", new SavingHomeParams(), -1, Integer.MIN_VALUE));
    atlas.put("/finance/savingProductDetail", RouteMeta.build(RouteType.ACTIVITY, SavingProductDetailActivity.class, "/finance/savingproductdetail", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/savingTransaction", RouteMeta.build(RouteType.ACTIVITY, DepositWithDrawActivity.class, "/finance/savingtransaction", "finance", null, -1, Integer.MIN_VALUE));
    atlas.put("/finance/transactionResult", RouteMeta.build(RouteType.ACTIVITY, FinanceResultActivity.class, "/finance/transactionresult", "finance", null, -1, Integer.MIN_VALUE));
    // This is the last of the nineteen entries. Adding a route means another put with a unique
    // key, since a repeated key would silently replace an existing screen.
    atlas.put("/finance/uploadCollateralDocuments", RouteMeta.build(RouteType.ACTIVITY, UploadCollateralDocumentsActivity.class, "/finance/uploadcollateraldocuments", "finance", null, -1, Integer.MIN_VALUE));
  }
}
