/*
 * Resolves this module's data-binding layouts to their binding classes for the androidx data
 * binding framework. A layout resource id is first narrowed to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked before the matching BindingImpl
 * is built. InnerLayoutIdLookup maps tags back to layout ids, and InnerBrLookup maps
 * binding-variable ids to names. Layouts this class does not know yield null or 0, which lets the
 * framework try the mappers listed by collectDependencies. All lookup tables are static, filled
 * once when the class loads, and only read afterwards.
 */
package com.huawei.ethiopia.transaction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.transaction.databinding.ActivityRefundSuccessBindingImpl;
import com.huawei.ethiopia.transaction.databinding.FragmentTransactionRecordsBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionActivityExportSuccessBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionActivityHistoryBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionActivityMiniStatementExportBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsContainerBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsDetailBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsNewBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionActivitySendTransactionStatementBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionActivityTransactionStatementBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionDialogTransactionExportSelectBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionItemRecordsBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionItemReportDialogBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionItemTransactionHistoryShotBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionLayoutTransactionHistoryShotBindingImpl;
import com.huawei.ethiopia.transaction.databinding.TransactionRecordsReportBottomDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids 1 to 17 must stay distinct and above zero, because a lookup result of 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYREFUNDSUCCESS = 1;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRECORDS = 2;

  private static final int LAYOUT_TRANSACTIONACTIVITYEXPORTSUCCESS = 3;

  private static final int LAYOUT_TRANSACTIONACTIVITYHISTORY = 4;

  private static final int LAYOUT_TRANSACTIONACTIVITYMINISTATEMENTEXPORT = 5;

  private static final int LAYOUT_TRANSACTIONACTIVITYRECORDS = 6;

  private static final int LAYOUT_TRANSACTIONACTIVITYRECORDSCONTAINER = 7;

  private static final int LAYOUT_TRANSACTIONACTIVITYRECORDSDETAIL = 8;

  private static final int LAYOUT_TRANSACTIONACTIVITYRECORDSNEW = 9;

  private static final int LAYOUT_TRANSACTIONACTIVITYSENDTRANSACTIONSTATEMENT = 10;

  private static final int LAYOUT_TRANSACTIONACTIVITYTRANSACTIONSTATEMENT = 11;

  private static final int LAYOUT_TRANSACTIONDIALOGTRANSACTIONEXPORTSELECT = 12;

  private static final int LAYOUT_TRANSACTIONITEMRECORDS = 13;

  private static final int LAYOUT_TRANSACTIONITEMREPORTDIALOG = 14;

  private static final int LAYOUT_TRANSACTIONITEMTRANSACTIONHISTORYSHOT = 15;

  private static final int LAYOUT_TRANSACTIONLAYOUTTRANSACTIONHISTORYSHOT = 16;

  private static final int LAYOUT_TRANSACTIONRECORDSREPORTBOTTOMDIALOGLAYOUT = 17;

  /**
   * Keyed by R.layout id, with the local ids as values. Its capacity of 17 matches the number of
   * puts below. Adding a layout means adding a constant, a put here, a switch case and an
   * InnerLayoutIdLookup entry, or the new layout resolves to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs a layout with its own constant, and a switch case in getDataBinder relies on
    // that pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_success, LAYOUT_ACTIVITYREFUNDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_records, LAYOUT_FRAGMENTTRANSACTIONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_export_success, LAYOUT_TRANSACTIONACTIVITYEXPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_history, LAYOUT_TRANSACTIONACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_mini_statement_export, LAYOUT_TRANSACTIONACTIVITYMINISTATEMENTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_records, LAYOUT_TRANSACTIONACTIVITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_records_container, LAYOUT_TRANSACTIONACTIVITYRECORDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_records_detail, LAYOUT_TRANSACTIONACTIVITYRECORDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_records_new, LAYOUT_TRANSACTIONACTIVITYRECORDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_send_transaction_statement, LAYOUT_TRANSACTIONACTIVITYSENDTRANSACTIONSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_activity_transaction_statement, LAYOUT_TRANSACTIONACTIVITYTRANSACTIONSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_dialog_transaction_export_select, LAYOUT_TRANSACTIONDIALOGTRANSACTIONEXPORTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_records, LAYOUT_TRANSACTIONITEMRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_report_dialog, LAYOUT_TRANSACTIONITEMREPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item_transaction_history_shot, LAYOUT_TRANSACTIONITEMTRANSACTIONHISTORYSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_layout_transaction_history_shot, LAYOUT_TRANSACTIONLAYOUTTRANSACTIONHISTORYSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_records_report_bottom_dialog_layout, LAYOUT_TRANSACTIONRECORDSREPORTBOTTOMDIALOGLAYOUT);
  }

  /**
   * Builds a binding for a single root view. The layout id selects the case, and the view tag must
   * then name that same layout. An unknown layout returns null, a missing tag throws
   * RuntimeException, and a known layout whose tag does not match throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. That is how a layout from another module is
    // told apart here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts get the tag check. A foreign layout goes straight to the null
    // return, so a tagless view from another module does not throw here.
    if(localizedLayoutId > 0) {
      // The tag has to be present before the switch, because the case bodies compare it against an
      // expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0". It either returns a new
      // binding or throws, so no known local id falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREFUNDSUCCESS: {
          // The constant is the receiver of equals, so a tag of any type, such as an Integer, is
          // just a mismatch and causes no cast error.
          if("layout/activity_refund_success_0".equals(tag)) {
            return new ActivityRefundSuccessBindingImpl(view, component);
          }
          // A known layout with a wrong tag is an error rather than a null result, so the
          // framework does not go on to try another mapper for it.
          throw new IllegalArgumentException("The tag for activity_refund_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONRECORDS: {
          if("layout/fragment_transaction_records_0".equals(tag)) {
            return new FragmentTransactionRecordsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_records is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYEXPORTSUCCESS: {
          if("layout/transaction_activity_export_success_0".equals(tag)) {
            return new TransactionActivityExportSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_export_success is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYHISTORY: {
          if("layout/transaction_activity_history_0".equals(tag)) {
            return new TransactionActivityHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYMINISTATEMENTEXPORT: {
          if("layout/transaction_activity_mini_statement_export_0".equals(tag)) {
            return new TransactionActivityMiniStatementExportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_mini_statement_export is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYRECORDS: {
          if("layout/transaction_activity_records_0".equals(tag)) {
            return new TransactionActivityRecordsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_records is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYRECORDSCONTAINER: {
          if("layout/transaction_activity_records_container_0".equals(tag)) {
            return new TransactionActivityRecordsContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_records_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYRECORDSDETAIL: {
          if("layout/transaction_activity_records_detail_0".equals(tag)) {
            return new TransactionActivityRecordsDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_records_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYRECORDSNEW: {
          if("layout/transaction_activity_records_new_0".equals(tag)) {
            return new TransactionActivityRecordsNewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_records_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYSENDTRANSACTIONSTATEMENT: {
          if("layout/transaction_activity_send_transaction_statement_0".equals(tag)) {
            return new TransactionActivitySendTransactionStatementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_send_transaction_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONACTIVITYTRANSACTIONSTATEMENT: {
          if("layout/transaction_activity_transaction_statement_0".equals(tag)) {
            return new TransactionActivityTransactionStatementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_activity_transaction_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONDIALOGTRANSACTIONEXPORTSELECT: {
          if("layout/transaction_dialog_transaction_export_select_0".equals(tag)) {
            return new TransactionDialogTransactionExportSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_dialog_transaction_export_select is invalid. Received: " + tag);
        }
        // Example: when the layout id is R.layout.transaction_item_records, the lookup gives 13
        // and this case is chosen. A tag of "layout/transaction_item_records_0" yields a
        // TransactionItemRecordsBindingImpl, while "layout/transaction_item_records_1" throws.
        case  LAYOUT_TRANSACTIONITEMRECORDS: {
          if("layout/transaction_item_records_0".equals(tag)) {
            return new TransactionItemRecordsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_item_records is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMREPORTDIALOG: {
          if("layout/transaction_item_report_dialog_0".equals(tag)) {
            return new TransactionItemReportDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_item_report_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMTRANSACTIONHISTORYSHOT: {
          if("layout/transaction_item_transaction_history_shot_0".equals(tag)) {
            return new TransactionItemTransactionHistoryShotBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_item_transaction_history_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONLAYOUTTRANSACTIONHISTORYSHOT: {
          if("layout/transaction_layout_transaction_history_shot_0".equals(tag)) {
            return new TransactionLayoutTransactionHistoryShotBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_layout_transaction_history_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONRECORDSREPORTBOTTOMDIALOGLAYOUT: {
          if("layout/transaction_records_report_bottom_dialog_layout_0".equals(tag)) {
            return new TransactionRecordsReportBottomDialogLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for transaction_records_report_bottom_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is foreign to this module.
    return null;
  }

  /**
   * The variant for several root views. After its guards it returns null for every layout, known
   * or not. For a known layout it only requires the first view to carry a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is touched, which avoids an index or
    // null-pointer failure.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked on a known layout only. A null tag throws even though the method would
    // otherwise return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached on every path that does not throw, including known layouts that have a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag to a layout resource id. A null tag or an unknown tag returns 0, for
   * example "layout/transaction_activity_history_0" gives R.layout.transaction_activity_history.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss, and the ternary turns that into 0 instead of letting
    // unboxing throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0 is known, as "_all"; SparseArray.get
   * returns null for any other id, and that null is returned as is.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module depends on, so the framework can resolve
   * layouts that this class answers with null or 0. The order follows the adds below, and the
   * capacity of 8 matches their count.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each entry is a new instance of that library's own mapper class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huawei.baselibs2.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.design_standard.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its single entry maps id 0 to "_all", which is all that convertBrIdToString can resolve.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keyed by the exact tag strings that getDataBinder accepts, so each tag here must stay
   * identical to the string in its switch case. Otherwise getLayoutId and getDataBinder would
   * disagree about that layout.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys end in "_0", the same suffix that getDataBinder checks for.
      sKeys.put("layout/activity_refund_success_0", R.layout.activity_refund_success);
      sKeys.put("layout/fragment_transaction_records_0", R.layout.fragment_transaction_records);
      sKeys.put("layout/transaction_activity_export_success_0", R.layout.transaction_activity_export_success);
      sKeys.put("layout/transaction_activity_history_0", R.layout.transaction_activity_history);
      sKeys.put("layout/transaction_activity_mini_statement_export_0", R.layout.transaction_activity_mini_statement_export);
      sKeys.put("layout/transaction_activity_records_0", R.layout.transaction_activity_records);
      sKeys.put("layout/transaction_activity_records_container_0", R.layout.transaction_activity_records_container);
      sKeys.put("layout/transaction_activity_records_detail_0", R.layout.transaction_activity_records_detail);
      sKeys.put("layout/transaction_activity_records_new_0", R.layout.transaction_activity_records_new);
      sKeys.put("layout/transaction_activity_send_transaction_statement_0", R.layout.transaction_activity_send_transaction_statement);
      sKeys.put("layout/transaction_activity_transaction_statement_0", R.layout.transaction_activity_transaction_statement);
      sKeys.put("layout/transaction_dialog_transaction_export_select_0", R.layout.transaction_dialog_transaction_export_select);
      sKeys.put("layout/transaction_item_records_0", R.layout.transaction_item_records);
      sKeys.put("layout/transaction_item_report_dialog_0", R.layout.transaction_item_report_dialog);
      sKeys.put("layout/transaction_item_transaction_history_shot_0", R.layout.transaction_item_transaction_history_shot);
      sKeys.put("layout/transaction_layout_transaction_history_shot_0", R.layout.transaction_layout_transaction_history_shot);
      sKeys.put("layout/transaction_records_report_bottom_dialog_layout_0", R.layout.transaction_records_report_bottom_dialog_layout);
    }
  }
}
