/*
 * Resolves this module's eight data-binding layouts to their binding classes and back again.
 * getDataBinder turns an R.layout id into a local code from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, and then builds the matching
 * binding. getLayoutId runs the reverse path, from tag string to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variable ids through InnerBrLookup, and
 * collectDependencies returns eleven other DataBinderMapper instances. The tables must stay in
 * step: each layout needs a local code, a switch case and a tag entry, and the case and the tag
 * entry must use the same "layout/<name>_0" string.
 */
package com.huawei.module_transfer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.module_transfer.databinding.ActivityAddContactBindingImpl;
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBindingImpl;
import com.huawei.module_transfer.databinding.ActivityBindCustomerSuccessBindingImpl;
import com.huawei.module_transfer.databinding.ActivityC2bTransferBindingImpl;
import com.huawei.module_transfer.databinding.ActivityC2bTransferConfirmationBindingImpl;
import com.huawei.module_transfer.databinding.ActivityPocketMoneyDetailBindingImpl;
import com.huawei.module_transfer.databinding.ActivityPocketMoneyHistoryBindingImpl;
import com.huawei.module_transfer.databinding.ActivityReceivePaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
   * free to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYADDCONTACT = 1;

  private static final int LAYOUT_ACTIVITYB2CPOCKETMONEY = 2;

  private static final int LAYOUT_ACTIVITYBINDCUSTOMERSUCCESS = 3;

  private static final int LAYOUT_ACTIVITYC2BTRANSFER = 4;

  private static final int LAYOUT_ACTIVITYC2BTRANSFERCONFIRMATION = 5;

  private static final int LAYOUT_ACTIVITYPOCKETMONEYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYPOCKETMONEYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYRECEIVEPAYMENT = 8;

  /**
   * Maps an R.layout resource id to the local code used by the switch in getDataBinder; the
   * initial capacity of 8 equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b2c_pocket_money, LAYOUT_ACTIVITYB2CPOCKETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_customer_success, LAYOUT_ACTIVITYBINDCUSTOMERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2b_transfer, LAYOUT_ACTIVITYC2BTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2b_transfer_confirmation, LAYOUT_ACTIVITYC2BTRANSFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pocket_money_detail, LAYOUT_ACTIVITYPOCKETMONEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pocket_money_history, LAYOUT_ACTIVITYPOCKETMONEYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_payment, LAYOUT_ACTIVITYRECEIVEPAYMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_c2b_transfer yields 4 and reaches the c2b transfer case,
    // while a layout id this mapper does not hold yields 0, skips the whole block and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag counts as an error, not as an unknown layout, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0" for its layout; any other tag, including one
      // from a different layout, throws IllegalArgumentException naming the expected layout and
      // the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCONTACT: {
          if ("layout/activity_add_contact_0".equals(tag)) {
            return new ActivityAddContactBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYB2CPOCKETMONEY: {
          if ("layout/activity_b2c_pocket_money_0".equals(tag)) {
            return new ActivityB2cPocketMoneyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_b2c_pocket_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCUSTOMERSUCCESS: {
          if ("layout/activity_bind_customer_success_0".equals(tag)) {
            return new ActivityBindCustomerSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_bind_customer_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYC2BTRANSFER: {
          if ("layout/activity_c2b_transfer_0".equals(tag)) {
            return new ActivityC2bTransferBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_c2b_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYC2BTRANSFERCONFIRMATION: {
          if ("layout/activity_c2b_transfer_confirmation_0".equals(tag)) {
            return new ActivityC2bTransferConfirmationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_c2b_transfer_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOCKETMONEYDETAIL: {
          if ("layout/activity_pocket_money_detail_0".equals(tag)) {
            return new ActivityPocketMoneyDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pocket_money_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOCKETMONEYHISTORY: {
          if ("layout/activity_pocket_money_history_0".equals(tag)) {
            return new ActivityPocketMoneyHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pocket_money_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEPAYMENT: {
          if ("layout/activity_receive_payment_0".equals(tag)) {
            return new ActivityReceivePaymentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_receive_payment is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not handled by this mapper.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must carry a tag, or a RuntimeException is thrown; no case
    // builds a binding from several roots, so every call that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The lookup result is boxed so that a missing key, which HashMap returns as null, can be told
    // apart and mapped to 0; for example "layout/activity_receive_payment_0" gives
    // R.layout.activity_receive_payment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, naming "_all"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the eleven mappers added below, and the list keeps them
    // in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huawei.baselibs2.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.design_standard.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.basepin.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.transaction.DataBinderMapperImpl());
    result.add(new com.huawei.payment.checkout.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to name, read by convertBrIdToString; it holds a single entry.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder: each key is exactly the string one case
   * accepts, and each value is the layout id that leads to that case. As a nested class it is
   * initialized only when getLayoutId first reads it.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_add_contact_0", R.layout.activity_add_contact);
      sKeys.put("layout/activity_b2c_pocket_money_0", R.layout.activity_b2c_pocket_money);
      sKeys.put("layout/activity_bind_customer_success_0", R.layout.activity_bind_customer_success);
      sKeys.put("layout/activity_c2b_transfer_0", R.layout.activity_c2b_transfer);
      sKeys.put("layout/activity_c2b_transfer_confirmation_0", R.layout.activity_c2b_transfer_confirmation);
      sKeys.put("layout/activity_pocket_money_detail_0", R.layout.activity_pocket_money_detail);
      sKeys.put("layout/activity_pocket_money_history_0", R.layout.activity_pocket_money_history);
      sKeys.put("layout/activity_receive_payment_0", R.layout.activity_receive_payment);
    }
  }
}
