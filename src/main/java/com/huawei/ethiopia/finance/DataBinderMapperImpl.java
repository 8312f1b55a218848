/*
 * Lets Android data binding create bindings for the finance module's 56 data-bound layouts. A
 * SparseIntArray, filled once at class load, turns each layout resource id into a local number
 * from 1 to 56. getDataBinder switches on that number, checks that the root view's tag names the
 * same layout and constructs the matching generated binding; getLayoutId maps a tag string back to
 * a resource id through InnerLayoutIdLookup. Each layout appears in four places (a constant, a
 * put, a case and a map entry) that must stay in step. Unknown ids and tags give null or 0, so the
 * mappers from collectDependencies can be asked instead.
 */
package com.huawei.ethiopia.finance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.databinding.ActivityContractDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentConfirmationBindingImpl;
import com.huawei.ethiopia.finance.databinding.ActivityUploadCollateralDocumentsBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityActiveSavingBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityApplyLoanProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanContractDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanRepayBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedClosedSavingBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceAgreementBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityMyTelebirrMelaBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceLoanHomeBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceServiceConfigBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemCreditPayProductGroupBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemCreditPayTransactionBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemFinanceContractsBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemFinanceLoanContractsBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemFinanceMenuBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanContactScheduleBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanContactsBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanContractTransactionBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanProductDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanProductGroupBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedCloseSavingAccountBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedSavingAccountBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedSavingContractBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemMyClosedSavingTimeProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemMyFixedTimeSavingDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemOdActiveContractBalanceBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemPreApplyResultBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityTransactionResultBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceDialogSavingTransactionDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceBottomDisplayDialogLayoutBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemResultDisplayBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingCanActiveProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductBalanceBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingProductTransactionTitleBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemSavingTimeProductBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemTimeSavingAllBalanceBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemTimeSavingProductDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutQueryErrorBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutServiceBannerBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLoanActiveContractsBalanceBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLoanContractDetailHeadBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceLoanContractDetailHeadRepaymentScheduleBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceNoRelevantDataBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingProductDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditContractDetailBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayHomeBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentCreditPayContractsBindingImpl;
import com.huawei.ethiopia.finance.databinding.FinanceItemCreditPayContactsBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean "not a finance layout". The numbers only need to be distinct and positive, and their
   * order matches neither the put order nor the case order; for example,
   * LAYOUT_FINANCEACTIVITYACTIVESAVING is 49 but is put fifth.
   */
  private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFINANCEREPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYFINANCEREPAYMENTCONFIRMATION = 3;

  private static final int LAYOUT_ACTIVITYUPLOADCOLLATERALDOCUMENTS = 4;

  private static final int LAYOUT_FINANCEACTIVITYLOANCONTRACTDETAIL = 5;

  private static final int LAYOUT_FINANCEACTIVITYLOCKEDCLOSEDSAVING = 6;

  private static final int LAYOUT_FINANCEACTIVITYLOCKEDSAVINGACCOUNT = 7;

  private static final int LAYOUT_FINANCEACTIVITYMYTELEBIRRMELA = 8;

  /**
   * Numbers 9 through 35 all belong to finance_item_ layouts. They are grouped but not strictly
   * alphabetical (saving_product_balance is 29, saving_product is 30), and nothing relies on their
   * order.
   */
  private static final int LAYOUT_FINANCEITEMCREDITPAYPRODUCTGROUP = 9;

  private static final int LAYOUT_FINANCEITEMCREDITPAYTRANSACTION = 10;

  private static final int LAYOUT_FINANCEITEMFINANCECONTRACTS = 11;

  private static final int LAYOUT_FINANCEITEMFINANCELOANCONTRACTS = 12;

  private static final int LAYOUT_FINANCEITEMFINANCEMENU = 13;

  private static final int LAYOUT_FINANCEITEMLOANCONTACTSCHEDULE = 14;

  private static final int LAYOUT_FINANCEITEMLOANCONTACTS = 15;

  private static final int LAYOUT_FINANCEITEMLOANCONTRACTTRANSACTION = 16;

  private static final int LAYOUT_FINANCEITEMLOANPRODUCT = 17;

  private static final int LAYOUT_FINANCEITEMLOANPRODUCTDETAIL = 18;

  private static final int LAYOUT_FINANCEITEMLOANPRODUCTGROUP = 19;

  private static final int LAYOUT_FINANCEITEMLOCKEDCLOSESAVINGACCOUNT = 20;

  private static final int LAYOUT_FINANCEITEMLOCKEDSAVINGACCOUNT = 21;

  private static final int LAYOUT_FINANCEITEMLOCKEDSAVINGCONTRACT = 22;

  private static final int LAYOUT_FINANCEITEMMYCLOSEDSAVINGTIMEPRODUCT = 23;

  private static final int LAYOUT_FINANCEITEMMYFIXEDTIMESAVINGDETAIL = 24;

  private static final int LAYOUT_FINANCEITEMODACTIVECONTRACTBALANCE = 25;

  private static final int LAYOUT_FINANCEITEMPREAPPLYRESULT = 26;

  /**
   * finance_item_result_display is 27, yet in the switch its case comes after number 44. A switch
   * selects by value, not by the position of the case.
   */
  private static final int LAYOUT_FINANCEITEMRESULTDISPLAY = 27;

  private static final int LAYOUT_FINANCEITEMSAVINGCANACTIVEPRODUCT = 28;

  private static final int LAYOUT_FINANCEITEMSAVINGPRODUCTBALANCE = 29;

  private static final int LAYOUT_FINANCEITEMSAVINGPRODUCT = 30;

  private static final int LAYOUT_FINANCEITEMSAVINGPRODUCTTRANSACTION = 31;

  private static final int LAYOUT_FINANCEITEMSAVINGPRODUCTTRANSACTIONTITLE = 32;

  private static final int LAYOUT_FINANCEITEMSAVINGTIMEPRODUCT = 33;

  private static final int LAYOUT_FINANCEITEMTIMESAVINGALLBALANCE = 34;

  private static final int LAYOUT_FINANCEITEMTIMESAVINGPRODUCTDETAIL = 35;

  private static final int LAYOUT_FINANCELAYOUTQUERYERROR = 36;

  private static final int LAYOUT_FINANCELAYOUTSERVICEBANNER = 37;

  private static final int LAYOUT_FINANCELOANACTIVECONTRACTSBALANCE = 38;

  private static final int LAYOUT_FINANCELOANCONTRACTDETAILHEAD = 39;

  private static final int LAYOUT_FINANCELOANCONTRACTDETAILHEADREPAYMENTSCHEDULE = 40;

  private static final int LAYOUT_FINANCENORELEVANTDATA = 41;

  /**
   * From 42 onward, result-screen, dialog, bottom-dialog and activity layouts are interleaved.
   * Nothing depends on this grouping, only on each number being unique.
   */
  private static final int LAYOUT_FINANCEACTIVITYTRANSACTIONRESULT = 42;

  private static final int LAYOUT_FINANCEDIALOGSAVINGTRANSACTIONDETAIL = 43;

  private static final int LAYOUT_FINANCEBOTTOMDISPLAYDIALOGLAYOUT = 44;

  private static final int LAYOUT_FINANCEACTIVITYFINANCEAGREEMENT = 45;

  private static final int LAYOUT_FINANCEACTIVITYFINANCESERVICECONFIG = 46;

  private static final int LAYOUT_FINANCEACTIVITYFINANCELOANHOME = 47;

  private static final int LAYOUT_FINANCEACTIVITYAPPLYLOANPRODUCT = 48;

  private static final int LAYOUT_FINANCEACTIVITYACTIVESAVING = 49;

  private static final int LAYOUT_FINANCEACTIVITYLOANREPAY = 50;

  private static final int LAYOUT_FINANCEACTIVITYSAVING = 51;

  private static final int LAYOUT_FINANCEACTIVITYCREDITPAYHOME = 52;

  private static final int LAYOUT_FINANCEFRAGMENTCREDITPAYCONTRACTS = 53;

  private static final int LAYOUT_FINANCEITEMCREDITPAYCONTACTS = 54;

  private static final int LAYOUT_FINANCEACTIVITYSAVINGPRODUCTDETAIL = 55;

  /**
   * 56 is the highest number and equals the count of puts and of map entries below. Adding a
   * layout means a new number (57), a put, a case in getDataBinder and an entry in
   * InnerLayoutIdLookup. Leaving out the put makes getDataBinder return null; leaving out the
   * entry makes getLayoutId return 0.
   */
  private static final int LAYOUT_FINANCEACTIVITYCREDITCONTRACTDETAIL = 56;

  /**
   * Capacity 56 only pre-sizes the array for the 56 puts. SparseIntArray keeps its keys sorted and
   * finds one by binary search, so a lookup by resource id takes at most about six comparisons
   * here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once when the class is first initialised, before either getDataBinder can read the
    // table. The puts follow a different order from the constants, but SparseIntArray sorts by
    // key, so the order here has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.activity_finance_repayment, LAYOUT_ACTIVITYFINANCEREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.activity_finance_repayment_confirmation, LAYOUT_ACTIVITYFINANCEREPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.activity_upload_collateral_documents, LAYOUT_ACTIVITYUPLOADCOLLATERALDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_active_saving, LAYOUT_FINANCEACTIVITYACTIVESAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_loan_repay, LAYOUT_FINANCEACTIVITYLOANREPAY);
    // Example: finance_activity_saving's resource id is stored with 51. getDataBinder given that
    // id goes to the LAYOUT_FINANCEACTIVITYSAVING case and then checks for the tag
    // layout/finance_activity_saving_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_saving, LAYOUT_FINANCEACTIVITYSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_apply_loan_product, LAYOUT_FINANCEACTIVITYAPPLYLOANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_loan_contract_detail, LAYOUT_FINANCEACTIVITYLOANCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_locked_closed_saving, LAYOUT_FINANCEACTIVITYLOCKEDCLOSEDSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_locked_saving_account, LAYOUT_FINANCEACTIVITYLOCKEDSAVINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_my_telebirr_mela, LAYOUT_FINANCEACTIVITYMYTELEBIRRMELA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_finance_agreement, LAYOUT_FINANCEACTIVITYFINANCEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_credit_pay_product_group, LAYOUT_FINANCEITEMCREDITPAYPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_credit_pay_transaction, LAYOUT_FINANCEITEMCREDITPAYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_finance_contracts, LAYOUT_FINANCEITEMFINANCECONTRACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_finance_loan_contracts, LAYOUT_FINANCEITEMFINANCELOANCONTRACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_finance_menu, LAYOUT_FINANCEITEMFINANCEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_loan_contact_schedule, LAYOUT_FINANCEITEMLOANCONTACTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_loan_contacts, LAYOUT_FINANCEITEMLOANCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_loan_contract_transaction, LAYOUT_FINANCEITEMLOANCONTRACTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_loan_product, LAYOUT_FINANCEITEMLOANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_loan_product_detail, LAYOUT_FINANCEITEMLOANPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_loan_product_group, LAYOUT_FINANCEITEMLOANPRODUCTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_locked_close_saving_account, LAYOUT_FINANCEITEMLOCKEDCLOSESAVINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_locked_saving_account, LAYOUT_FINANCEITEMLOCKEDSAVINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_locked_saving_contract, LAYOUT_FINANCEITEMLOCKEDSAVINGCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_my_closed_saving_time_product, LAYOUT_FINANCEITEMMYCLOSEDSAVINGTIMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_my_fixed_time_saving_detail, LAYOUT_FINANCEITEMMYFIXEDTIMESAVINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_od_active_contract_balance, LAYOUT_FINANCEITEMODACTIVECONTRACTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_pre_apply_result, LAYOUT_FINANCEITEMPREAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_result_display, LAYOUT_FINANCEITEMRESULTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_saving_can_active_product, LAYOUT_FINANCEITEMSAVINGCANACTIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_balance, LAYOUT_FINANCEITEMSAVINGPRODUCTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_saving_product, LAYOUT_FINANCEITEMSAVINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_transaction, LAYOUT_FINANCEITEMSAVINGPRODUCTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_transaction_title, LAYOUT_FINANCEITEMSAVINGPRODUCTTRANSACTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_saving_time_product, LAYOUT_FINANCEITEMSAVINGTIMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_time_saving_all_balance, LAYOUT_FINANCEITEMTIMESAVINGALLBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_time_saving_product_detail, LAYOUT_FINANCEITEMTIMESAVINGPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_layout_query_error, LAYOUT_FINANCELAYOUTQUERYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_layout_service_banner, LAYOUT_FINANCELAYOUTSERVICEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_loan_active_contracts_balance, LAYOUT_FINANCELOANACTIVECONTRACTSBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_loan_contract_detail_head, LAYOUT_FINANCELOANCONTRACTDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_loan_contract_detail_head_repayment_schedule, LAYOUT_FINANCELOANCONTRACTDETAILHEADREPAYMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_no_relevant_data, LAYOUT_FINANCENORELEVANTDATA);
    // The next three puts map the result, dialog and bottom-dialog layouts to 42, 43 and 44. Each
    // key is a distinct resource id, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_transaction_result, LAYOUT_FINANCEACTIVITYTRANSACTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_dialog_saving_transaction_detail, LAYOUT_FINANCEDIALOGSAVINGTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_bottom_display_dialog_layout, LAYOUT_FINANCEBOTTOMDISPLAYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_finance_loan_home, LAYOUT_FINANCEACTIVITYFINANCELOANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_finance_service_config, LAYOUT_FINANCEACTIVITYFINANCESERVICECONFIG);
    // The credit pay and saving product detail layouts are put last and carry 52 to 56, the
    // highest numbers, matching the last five cases of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_credit_pay_home, LAYOUT_FINANCEACTIVITYCREDITPAYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_fragment_credit_pay_contracts, LAYOUT_FINANCEFRAGMENTCREDITPAYCONTRACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_item_credit_pay_contacts, LAYOUT_FINANCEITEMCREDITPAYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_saving_product_detail, LAYOUT_FINANCEACTIVITYSAVINGPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.finance.R.layout.finance_activity_credit_contract_detail, LAYOUT_FINANCEACTIVITYCREDITCONTRACTDETAIL);
  }

  /**
   * Called with the root view of an inflated layout and the resource id it was inflated from.
   * Returns the binding for that layout, null when the id is not a finance layout, and throws when
   * the view's tag contradicts the id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of finance_item_loan_product gives 17 and reaches the
    // LAYOUT_FINANCEITEMLOANPRODUCT case. The id of a basepin layout gives 0, skips every case and
    // reaches return null, so another mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the root carries no layout tag at all, as with a view created in code or
      // one whose tag was overwritten. This is reported before any case is tried, whatever the id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases are not in numeric order (1, 2, 3, then 51, 50, 49, 48, 4, and so on). Each case
      // either returns or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
          // Each case compares the whole tag with equals, not a prefix. This matters because
          // layout/activity_contract_detail_0 must not match a view from
          // finance_activity_loan_contract_detail or finance_activity_credit_contract_detail,
          // whose names contain this one.
          if ("layout/activity_contract_detail_0".equals(tag)) {
            return new ActivityContractDetailBindingImpl(view, component);
          }
          // A non-null tag naming another layout means the id and the view disagree. The message
          // shows the tag received, for example "The tag for activity_contract_detail is invalid.
          // Received: layout/finance_activity_credit_contract_detail_0".
          throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCEREPAYMENT: {
          if ("layout/activity_finance_repayment_0".equals(tag)) {
            return new ActivityFinanceRepaymentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_finance_repayment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCEREPAYMENTCONFIRMATION: {
          // The name activity_finance_repayment_confirmation begins with the name checked by case
          // 2. Only the full string ending in _confirmation_0 selects this binding.
          if ("layout/activity_finance_repayment_confirmation_0".equals(tag)) {
            return new ActivityFinanceRepaymentConfirmationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_finance_repayment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYSAVING: {
          // The name finance_activity_saving is also the start of
          // finance_activity_saving_product_detail (55). Exact equality keeps a detail-screen view
          // from being bound as FinanceActivitySavingBindingImpl.
          if ("layout/finance_activity_saving_0".equals(tag)) {
            return new FinanceActivitySavingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_saving is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYLOANREPAY: {
          if ("layout/finance_activity_loan_repay_0".equals(tag)) {
            return new FinanceActivityLoanRepayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_loan_repay is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYACTIVESAVING: {
          if ("layout/finance_activity_active_saving_0".equals(tag)) {
            return new FinanceActivityActiveSavingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_active_saving is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYAPPLYLOANPRODUCT: {
          if ("layout/finance_activity_apply_loan_product_0".equals(tag)) {
            return new FinanceActivityApplyLoanProductBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_apply_loan_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADCOLLATERALDOCUMENTS: {
          if ("layout/activity_upload_collateral_documents_0".equals(tag)) {
            return new ActivityUploadCollateralDocumentsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_upload_collateral_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYLOANCONTRACTDETAIL: {
          if ("layout/finance_activity_loan_contract_detail_0".equals(tag)) {
            return new FinanceActivityLoanContractDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_loan_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYLOCKEDCLOSEDSAVING: {
          // The tags of cases 6 and 7, locked_closed_saving and locked_saving_account, share the
          // finance_activity_locked_ start and differ only after it.
          if ("layout/finance_activity_locked_closed_saving_0".equals(tag)) {
            return new FinanceActivityLockedClosedSavingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_locked_closed_saving is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYLOCKEDSAVINGACCOUNT: {
          if ("layout/finance_activity_locked_saving_account_0".equals(tag)) {
            return new FinanceActivityLockedSavingAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_locked_saving_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYMYTELEBIRRMELA: {
          if ("layout/finance_activity_my_telebirr_mela_0".equals(tag)) {
            return new FinanceActivityMyTelebirrMelaBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_my_telebirr_mela is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYFINANCESERVICECONFIG: {
          // Cases 46 and 47 follow here in numeric order, although the table puts loan home (47)
          // before service config (46).
          if ("layout/finance_activity_finance_service_config_0".equals(tag)) {
            return new FinanceActivityFinanceServiceConfigBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_finance_service_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYFINANCELOANHOME: {
          if ("layout/finance_activity_finance_loan_home_0".equals(tag)) {
            return new FinanceActivityFinanceLoanHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_finance_loan_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYFINANCEAGREEMENT: {
          // finance_activity_finance_agreement is 45. It is put thirteenth, among the activities
          // numbered 1 to 8, and its case comes after 47.
          if ("layout/finance_activity_finance_agreement_0".equals(tag)) {
            return new FinanceActivityFinanceAgreementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_finance_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMCREDITPAYPRODUCTGROUP: {
          if ("layout/finance_item_credit_pay_product_group_0".equals(tag)) {
            return new FinanceItemCreditPayProductGroupBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_credit_pay_product_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMCREDITPAYTRANSACTION: {
          if ("layout/finance_item_credit_pay_transaction_0".equals(tag)) {
            return new FinanceItemCreditPayTransactionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_credit_pay_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMFINANCECONTRACTS: {
          if ("layout/finance_item_finance_contracts_0".equals(tag)) {
            return new FinanceItemFinanceContractsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_finance_contracts is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMFINANCELOANCONTRACTS: {
          // finance_item_finance_loan_contracts differs from case 11's
          // finance_item_finance_contracts only by loan_ in the middle. Each tag is checked in
          // full.
          if ("layout/finance_item_finance_loan_contracts_0".equals(tag)) {
            return new FinanceItemFinanceLoanContractsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_finance_loan_contracts is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMFINANCEMENU: {
          if ("layout/finance_item_finance_menu_0".equals(tag)) {
            return new FinanceItemFinanceMenuBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_finance_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMLOANCONTACTSCHEDULE: {
          if ("layout/finance_item_loan_contact_schedule_0".equals(tag)) {
            return new FinanceItemLoanContactScheduleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_loan_contact_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMLOANCONTACTS: {
          // finance_item_loan_contacts (15) and finance_item_loan_contact_schedule (14) share the
          // finance_item_loan_contact start, and their tags are compared whole.
          if ("layout/finance_item_loan_contacts_0".equals(tag)) {
            return new FinanceItemLoanContactsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_loan_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMLOANCONTRACTTRANSACTION: {
          if ("layout/finance_item_loan_contract_transaction_0".equals(tag)) {
            return new FinanceItemLoanContractTransactionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_loan_contract_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMLOANPRODUCT: {
          // finance_item_loan_product (17) is the shared start of loan_product_detail (18) and
          // loan_product_group (19). A view from either of those that reaches this case with id 17
          // throws rather than being bound wrongly.
          if ("layout/finance_item_loan_product_0".equals(tag)) {
            return new FinanceItemLoanProductBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_loan_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMLOANPRODUCTDETAIL: {
          if ("layout/finance_item_loan_product_detail_0".equals(tag)) {
            return new FinanceItemLoanProductDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_loan_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMLOANPRODUCTGROUP: {
          if ("layout/finance_item_loan_product_group_0".equals(tag)) {
            return new FinanceItemLoanProductGroupBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_loan_product_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMLOCKEDCLOSESAVINGACCOUNT: {
          // The item layouts locked_close_saving_account (20) and locked_saving_account (21)
          // differ only by close_ in the middle, like the activity layouts of cases 6 and 7.
          if ("layout/finance_item_locked_close_saving_account_0".equals(tag)) {
            return new FinanceItemLockedCloseSavingAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_locked_close_saving_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMLOCKEDSAVINGACCOUNT: {
          if ("layout/finance_item_locked_saving_account_0".equals(tag)) {
            return new FinanceItemLockedSavingAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_locked_saving_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMLOCKEDSAVINGCONTRACT: {
          if ("layout/finance_item_locked_saving_contract_0".equals(tag)) {
            return new FinanceItemLockedSavingContractBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_locked_saving_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMMYCLOSEDSAVINGTIMEPRODUCT: {
          if ("layout/finance_item_my_closed_saving_time_product_0".equals(tag)) {
            return new FinanceItemMyClosedSavingTimeProductBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_my_closed_saving_time_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMMYFIXEDTIMESAVINGDETAIL: {
          if ("layout/finance_item_my_fixed_time_saving_detail_0".equals(tag)) {
            return new FinanceItemMyFixedTimeSavingDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_my_fixed_time_saving_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMODACTIVECONTRACTBALANCE: {
          if ("layout/finance_item_od_active_contract_balance_0".equals(tag)) {
            return new FinanceItemOdActiveContractBalanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_od_active_contract_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMPREAPPLYRESULT: {
          if ("layout/finance_item_pre_apply_result_0".equals(tag)) {
            return new FinanceItemPreApplyResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_pre_apply_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYTRANSACTIONRESULT: {
          if ("layout/finance_activity_transaction_result_0".equals(tag)) {
            return new FinanceActivityTransactionResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_transaction_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEDIALOGSAVINGTRANSACTIONDETAIL: {
          if ("layout/finance_dialog_saving_transaction_detail_0".equals(tag)) {
            return new FinanceDialogSavingTransactionDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_dialog_saving_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEBOTTOMDISPLAYDIALOGLAYOUT: {
          if ("layout/finance_bottom_display_dialog_layout_0".equals(tag)) {
            return new FinanceBottomDisplayDialogLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_bottom_display_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMRESULTDISPLAY: {
          if ("layout/finance_item_result_display_0".equals(tag)) {
            return new FinanceItemResultDisplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_result_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMSAVINGCANACTIVEPRODUCT: {
          if ("layout/finance_item_saving_can_active_product_0".equals(tag)) {
            return new FinanceItemSavingCanActiveProductBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_saving_can_active_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMSAVINGPRODUCTBALANCE: {
          if ("layout/finance_item_saving_product_balance_0".equals(tag)) {
            return new FinanceItemSavingProductBalanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_saving_product_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMSAVINGPRODUCT: {
          // finance_item_saving_product (30) is the start of saving_product_balance (29) and
          // saving_product_transaction (31). Only its own exact tag builds
          // FinanceItemSavingProductBindingImpl.
          if ("layout/finance_item_saving_product_0".equals(tag)) {
            return new FinanceItemSavingProductBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_saving_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMSAVINGPRODUCTTRANSACTION: {
          if ("layout/finance_item_saving_product_transaction_0".equals(tag)) {
            return new FinanceItemSavingProductTransactionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_saving_product_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMSAVINGPRODUCTTRANSACTIONTITLE: {
          // The title variant extends case 31's tag with _title, so only the full string selects
          // FinanceItemSavingProductTransactionTitleBindingImpl.
          if ("layout/finance_item_saving_product_transaction_title_0".equals(tag)) {
            return new FinanceItemSavingProductTransactionTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_saving_product_transaction_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMSAVINGTIMEPRODUCT: {
          if ("layout/finance_item_saving_time_product_0".equals(tag)) {
            return new FinanceItemSavingTimeProductBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_saving_time_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMTIMESAVINGALLBALANCE: {
          if ("layout/finance_item_time_saving_all_balance_0".equals(tag)) {
            return new FinanceItemTimeSavingAllBalanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_time_saving_all_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMTIMESAVINGPRODUCTDETAIL: {
          if ("layout/finance_item_time_saving_product_detail_0".equals(tag)) {
            return new FinanceItemTimeSavingProductDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_time_saving_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCELAYOUTQUERYERROR: {
          if ("layout/finance_layout_query_error_0".equals(tag)) {
            return new FinanceLayoutQueryErrorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_layout_query_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCELAYOUTSERVICEBANNER: {
          if ("layout/finance_layout_service_banner_0".equals(tag)) {
            return new FinanceLayoutServiceBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_layout_service_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCELOANACTIVECONTRACTSBALANCE: {
          // finance_loan_active_contracts_balance (38) is a separate layout from
          // finance_item_od_active_contract_balance (25). Each has its own tag and binding class.
          if ("layout/finance_loan_active_contracts_balance_0".equals(tag)) {
            return new FinanceLoanActiveContractsBalanceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_loan_active_contracts_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCELOANCONTRACTDETAILHEAD: {
          if ("layout/finance_loan_contract_detail_head_0".equals(tag)) {
            return new FinanceLoanContractDetailHeadBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_loan_contract_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCELOANCONTRACTDETAILHEADREPAYMENTSCHEDULE: {
          // The repayment schedule header extends case 39's name. A view from
          // finance_loan_contract_detail_head that reaches this case throws.
          if ("layout/finance_loan_contract_detail_head_repayment_schedule_0".equals(tag)) {
            return new FinanceLoanContractDetailHeadRepaymentScheduleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_loan_contract_detail_head_repayment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCENORELEVANTDATA: {
          if ("layout/finance_no_relevant_data_0".equals(tag)) {
            return new FinanceNoRelevantDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_no_relevant_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYCREDITPAYHOME: {
          // Cases 52 to 56 come last, in the same order as their numbers and their puts.
          if ("layout/finance_activity_credit_pay_home_0".equals(tag)) {
            return new FinanceActivityCreditPayHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_credit_pay_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEFRAGMENTCREDITPAYCONTRACTS: {
          if ("layout/finance_fragment_credit_pay_contracts_0".equals(tag)) {
            return new FinanceFragmentCreditPayContractsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_fragment_credit_pay_contracts is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEITEMCREDITPAYCONTACTS: {
          // finance_item_credit_pay_contacts (54) and finance_fragment_credit_pay_contracts (53)
          // differ in both the item/fragment part and contacts/contracts, so their tags cannot be
          // confused.
          if ("layout/finance_item_credit_pay_contacts_0".equals(tag)) {
            return new FinanceItemCreditPayContactsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_item_credit_pay_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYSAVINGPRODUCTDETAIL: {
          if ("layout/finance_activity_saving_product_detail_0".equals(tag)) {
            return new FinanceActivitySavingProductDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_saving_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCEACTIVITYCREDITCONTRACTDETAIL: {
          // Last case, number 56. A number that is positive but has no case, which can only come
          // from a put without a matching case, leaves the switch silently and ends at return null
          // instead of throwing.
          if ("layout/finance_activity_credit_contract_detail_0".equals(tag)) {
            return new FinanceActivityCreditContractDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for finance_activity_credit_contract_detail is invalid. Received: " + tag);
        }
      }
    }
    // null here means the id belongs to no finance layout; it is not an error.
    return null;
  }

  /**
   * Variant for layouts inflated with several roots, passed as an array. No finance layout has a
   * case in its switch, so for any id it either throws on a null first tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. A null tag throws even for a finance id, although the
      // switch below can build nothing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/finance_no_relevant_data_0" gives the resource id of
    // finance_no_relevant_data. "finance_no_relevant_data", without the layout/ start and the _0
    // end, gives null and so 0. The first read here also initialises InnerLayoutIdLookup and fills
    // its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would otherwise throw NullPointerException for
    // an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, named _all, is registered. SparseArray.get returns null for any other id, and
    // that null is passed on to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with fresh mapper instances is built on each call; capacity 2 fits the two
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper and the com.chad.library mapper are returned so that the
    // layouts of those libraries resolve too. The basepin mapper lists the same two.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. The JVM initialises it, and so fills sKeys, only when convertBrIdToString first
   * reads sKeys, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Same single entry as in the basepin mapper: BR id 0 maps to _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same holder pattern as InnerBrLookup. getLayoutId returns for a null tag before touching this
   * class, so that case never loads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags the switch cases check, and values are resource ids; capacity 56 is a
     * size hint for the 56 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Every key equals the tag string that one switch case compares against, so getLayoutId and
      // getDataBinder agree on each layout. The entries follow no set order, which a HashMap
      // ignores.
      sKeys.put("layout/activity_contract_detail_0", com.huawei.ethiopia.finance.R.layout.activity_contract_detail);
      sKeys.put("layout/finance_activity_credit_pay_home_0", com.huawei.ethiopia.finance.R.layout.finance_activity_credit_pay_home);
      sKeys.put("layout/finance_fragment_credit_pay_contracts_0", com.huawei.ethiopia.finance.R.layout.finance_fragment_credit_pay_contracts);
      sKeys.put("layout/finance_item_credit_pay_contacts_0", com.huawei.ethiopia.finance.R.layout.finance_item_credit_pay_contacts);
      sKeys.put("layout/finance_activity_saving_product_detail_0", com.huawei.ethiopia.finance.R.layout.finance_activity_saving_product_detail);
      sKeys.put("layout/finance_activity_credit_contract_detail_0", com.huawei.ethiopia.finance.R.layout.finance_activity_credit_contract_detail);
      // activity_finance_repayment and its _confirmation variant are separate keys, so looking up
      // one string never returns the other's id.
      sKeys.put("layout/activity_finance_repayment_0", com.huawei.ethiopia.finance.R.layout.activity_finance_repayment);
      sKeys.put("layout/activity_finance_repayment_confirmation_0", com.huawei.ethiopia.finance.R.layout.activity_finance_repayment_confirmation);
      sKeys.put("layout/activity_upload_collateral_documents_0", com.huawei.ethiopia.finance.R.layout.activity_upload_collateral_documents);
      sKeys.put("layout/finance_activity_active_saving_0", com.huawei.ethiopia.finance.R.layout.finance_activity_active_saving);
      sKeys.put("layout/finance_activity_loan_repay_0", com.huawei.ethiopia.finance.R.layout.finance_activity_loan_repay);
      sKeys.put("layout/finance_activity_saving_0", com.huawei.ethiopia.finance.R.layout.finance_activity_saving);
      sKeys.put("layout/finance_activity_apply_loan_product_0", com.huawei.ethiopia.finance.R.layout.finance_activity_apply_loan_product);
      sKeys.put("layout/finance_activity_loan_contract_detail_0", com.huawei.ethiopia.finance.R.layout.finance_activity_loan_contract_detail);
      sKeys.put("layout/finance_activity_locked_closed_saving_0", com.huawei.ethiopia.finance.R.layout.finance_activity_locked_closed_saving);
      sKeys.put("layout/finance_activity_locked_saving_account_0", com.huawei.ethiopia.finance.R.layout.finance_activity_locked_saving_account);
      sKeys.put("layout/finance_activity_my_telebirr_mela_0", com.huawei.ethiopia.finance.R.layout.finance_activity_my_telebirr_mela);
      sKeys.put("layout/finance_activity_finance_agreement_0", com.huawei.ethiopia.finance.R.layout.finance_activity_finance_agreement);
      sKeys.put("layout/finance_item_credit_pay_product_group_0", com.huawei.ethiopia.finance.R.layout.finance_item_credit_pay_product_group);
      sKeys.put("layout/finance_item_credit_pay_transaction_0", com.huawei.ethiopia.finance.R.layout.finance_item_credit_pay_transaction);
      sKeys.put("layout/finance_item_finance_contracts_0", com.huawei.ethiopia.finance.R.layout.finance_item_finance_contracts);
      sKeys.put("layout/finance_item_finance_loan_contracts_0", com.huawei.ethiopia.finance.R.layout.finance_item_finance_loan_contracts);
      sKeys.put("layout/finance_item_finance_menu_0", com.huawei.ethiopia.finance.R.layout.finance_item_finance_menu);
      sKeys.put("layout/finance_item_loan_contact_schedule_0", com.huawei.ethiopia.finance.R.layout.finance_item_loan_contact_schedule);
      sKeys.put("layout/finance_item_loan_contacts_0", com.huawei.ethiopia.finance.R.layout.finance_item_loan_contacts);
      sKeys.put("layout/finance_item_loan_contract_transaction_0", com.huawei.ethiopia.finance.R.layout.finance_item_loan_contract_transaction);
      sKeys.put("layout/finance_item_loan_product_0", com.huawei.ethiopia.finance.R.layout.finance_item_loan_product);
      sKeys.put("layout/finance_item_loan_product_detail_0", com.huawei.ethiopia.finance.R.layout.finance_item_loan_product_detail);
      sKeys.put("layout/finance_item_loan_product_group_0", com.huawei.ethiopia.finance.R.layout.finance_item_loan_product_group);
      // locked_close_saving_account and locked_saving_account, on the next line, are separate keys
      // mapping to separate resource ids.
      sKeys.put("layout/finance_item_locked_close_saving_account_0", com.huawei.ethiopia.finance.R.layout.finance_item_locked_close_saving_account);
      sKeys.put("layout/finance_item_locked_saving_account_0", com.huawei.ethiopia.finance.R.layout.finance_item_locked_saving_account);
      sKeys.put("layout/finance_item_locked_saving_contract_0", com.huawei.ethiopia.finance.R.layout.finance_item_locked_saving_contract);
      sKeys.put("layout/finance_item_my_closed_saving_time_product_0", com.huawei.ethiopia.finance.R.layout.finance_item_my_closed_saving_time_product);
      sKeys.put("layout/finance_item_my_fixed_time_saving_detail_0", com.huawei.ethiopia.finance.R.layout.finance_item_my_fixed_time_saving_detail);
      sKeys.put("layout/finance_item_od_active_contract_balance_0", com.huawei.ethiopia.finance.R.layout.finance_item_od_active_contract_balance);
      sKeys.put("layout/finance_item_pre_apply_result_0", com.huawei.ethiopia.finance.R.layout.finance_item_pre_apply_result);
      sKeys.put("layout/finance_activity_transaction_result_0", com.huawei.ethiopia.finance.R.layout.finance_activity_transaction_result);
      // Dialog and bottom-dialog layouts use the same layout/<name>_0 tag form as screens and list
      // items, so the key does not show which kind a layout is.
      sKeys.put("layout/finance_dialog_saving_transaction_detail_0", com.huawei.ethiopia.finance.R.layout.finance_dialog_saving_transaction_detail);
      sKeys.put("layout/finance_bottom_display_dialog_layout_0", com.huawei.ethiopia.finance.R.layout.finance_bottom_display_dialog_layout);
      sKeys.put("layout/finance_item_result_display_0", com.huawei.ethiopia.finance.R.layout.finance_item_result_display);
      sKeys.put("layout/finance_item_saving_can_active_product_0", com.huawei.ethiopia.finance.R.layout.finance_item_saving_can_active_product);
      sKeys.put("layout/finance_item_saving_product_balance_0", com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_balance);
      sKeys.put("layout/finance_item_saving_product_0", com.huawei.ethiopia.finance.R.layout.finance_item_saving_product);
      sKeys.put("layout/finance_item_saving_product_transaction_0", com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_transaction);
      sKeys.put("layout/finance_item_saving_product_transaction_title_0", com.huawei.ethiopia.finance.R.layout.finance_item_saving_product_transaction_title);
      sKeys.put("layout/finance_item_saving_time_product_0", com.huawei.ethiopia.finance.R.layout.finance_item_saving_time_product);
      sKeys.put("layout/finance_item_time_saving_all_balance_0", com.huawei.ethiopia.finance.R.layout.finance_item_time_saving_all_balance);
      sKeys.put("layout/finance_item_time_saving_product_detail_0", com.huawei.ethiopia.finance.R.layout.finance_item_time_saving_product_detail);
      sKeys.put("layout/finance_layout_query_error_0", com.huawei.ethiopia.finance.R.layout.finance_layout_query_error);
      sKeys.put("layout/finance_layout_service_banner_0", com.huawei.ethiopia.finance.R.layout.finance_layout_service_banner);
      sKeys.put("layout/finance_loan_active_contracts_balance_0", com.huawei.ethiopia.finance.R.layout.finance_loan_active_contracts_balance);
      sKeys.put("layout/finance_loan_contract_detail_head_0", com.huawei.ethiopia.finance.R.layout.finance_loan_contract_detail_head);
      sKeys.put("layout/finance_loan_contract_detail_head_repayment_schedule_0", com.huawei.ethiopia.finance.R.layout.finance_loan_contract_detail_head_repayment_schedule);
      sKeys.put("layout/finance_no_relevant_data_0", com.huawei.ethiopia.finance.R.layout.finance_no_relevant_data);
      // The loan home and service config layouts are entered last here, though their numbers are
      // 47 and 46. Nothing links map order to the local numbers.
      sKeys.put("layout/finance_activity_finance_loan_home_0", com.huawei.ethiopia.finance.R.layout.finance_activity_finance_loan_home);
      sKeys.put("layout/finance_activity_finance_service_config_0", com.huawei.ethiopia.finance.R.layout.finance_activity_finance_service_config);
    }
  }
}
