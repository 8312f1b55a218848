/*
 * Resolves which binding class to create for a view inflated from one of nine layouts, and holds
 * the tables used to convert between tag strings, layout resource ids and binding variable names.
 * A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number selects a case in getDataBinder, which checks the root
 * view's tag before constructing the matching BindingImpl. getLayoutId runs the reverse path, from
 * tag string to resource id, through InnerLayoutIdLookup. collectDependencies returns the mappers
 * of other modules so that ids unknown here can be resolved there.
 */
package com.huawei.ethiopia.offince;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.offince.databinding.ActivityFuelPaymentDetailBindingImpl;
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentBindingImpl;
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentConfirmBindingImpl;
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentInputAmountBindingImpl;
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentQrCodeBindingImpl;
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoBindingImpl;
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBindingImpl;
import com.huawei.ethiopia.offince.databinding.OffinceActivityOffinceHomeBindingImpl;
import com.huawei.ethiopia.offince.databinding.OffinceFragmentFuelPaymentConfirmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an unknown
   * key and getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYFUELPAYMENTDETAIL = 1;

  private static final int LAYOUT_OFFINCEACTIVITYFUELPAYMENT = 2;

  private static final int LAYOUT_OFFINCEACTIVITYFUELPAYMENTCONFIRM = 3;

  private static final int LAYOUT_OFFINCEACTIVITYFUELPAYMENTINPUTAMOUNT = 4;

  private static final int LAYOUT_OFFINCEACTIVITYFUELPAYMENTQRCODE = 5;

  private static final int LAYOUT_OFFINCEACTIVITYINPUTFUELPAYMENTINFO = 6;

  private static final int LAYOUT_OFFINCEACTIVITYINPUTFUELPAYMENTINFONEW = 7;

  private static final int LAYOUT_OFFINCEACTIVITYOFFINCEHOME = 8;

  private static final int LAYOUT_OFFINCEFRAGMENTFUELPAYMENTCONFIRM = 9;

  /**
   * Maps each R.layout id to its local number and is sized for the nine entries filled in below. A
   * layout added here also needs a case in getDataBinder and a tag entry in InnerLayoutIdLookup;
   * otherwise the lookups for it return null or 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fuel_payment_detail, LAYOUT_ACTIVITYFUELPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offince_activity_fuel_payment, LAYOUT_OFFINCEACTIVITYFUELPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offince_activity_fuel_payment_confirm, LAYOUT_OFFINCEACTIVITYFUELPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offince_activity_fuel_payment_input_amount, LAYOUT_OFFINCEACTIVITYFUELPAYMENTINPUTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offince_activity_fuel_payment_qr_code, LAYOUT_OFFINCEACTIVITYFUELPAYMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offince_activity_input_fuel_payment_info, LAYOUT_OFFINCEACTIVITYINPUTFUELPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offince_activity_input_fuel_payment_info_new, LAYOUT_OFFINCEACTIVITYINPUTFUELPAYMENTINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offince_activity_offince_home, LAYOUT_OFFINCEACTIVITYOFFINCEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offince_fragment_fuel_payment_confirm, LAYOUT_OFFINCEFRAGMENTFUELPAYMENTCONFIRM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that belongs to another module yields 0 here, so the method skips the switch and
    // returns null for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its variant, such as
      // "layout/offince_activity_offince_home_0". A view without a tag is rejected with a
      // RuntimeException rather than bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout. For example, a view passed
      // with R.layout.offince_activity_offince_home resolves to case 8 and is bound by
      // OffinceActivityOffinceHomeBindingImpl only if its tag is
      // "layout/offince_activity_offince_home_0"; otherwise an IllegalArgumentException carrying
      // the received tag is thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFUELPAYMENTDETAIL: {
          if("layout/activity_fuel_payment_detail_0".equals(tag)) {
            return new ActivityFuelPaymentDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_fuel_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFINCEACTIVITYFUELPAYMENT: {
          if("layout/offince_activity_fuel_payment_0".equals(tag)) {
            return new OffinceActivityFuelPaymentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for offince_activity_fuel_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFINCEACTIVITYFUELPAYMENTCONFIRM: {
          if("layout/offince_activity_fuel_payment_confirm_0".equals(tag)) {
            return new OffinceActivityFuelPaymentConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for offince_activity_fuel_payment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFINCEACTIVITYFUELPAYMENTINPUTAMOUNT: {
          if("layout/offince_activity_fuel_payment_input_amount_0".equals(tag)) {
            return new OffinceActivityFuelPaymentInputAmountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for offince_activity_fuel_payment_input_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFINCEACTIVITYFUELPAYMENTQRCODE: {
          if("layout/offince_activity_fuel_payment_qr_code_0".equals(tag)) {
            return new OffinceActivityFuelPaymentQrCodeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for offince_activity_fuel_payment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFINCEACTIVITYINPUTFUELPAYMENTINFO: {
          if("layout/offince_activity_input_fuel_payment_info_0".equals(tag)) {
            return new OffinceActivityInputFuelPaymentInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for offince_activity_input_fuel_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFINCEACTIVITYINPUTFUELPAYMENTINFONEW: {
          if("layout/offince_activity_input_fuel_payment_info_new_0".equals(tag)) {
            return new OffinceActivityInputFuelPaymentInfoNewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for offince_activity_input_fuel_payment_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFINCEACTIVITYOFFINCEHOME: {
          if("layout/offince_activity_offince_home_0".equals(tag)) {
            return new OffinceActivityOffinceHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for offince_activity_offince_home is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFINCEFRAGMENTFUELPAYMENTCONFIRM: {
          if("layout/offince_fragment_fuel_payment_confirm_0".equals(tag)) {
            return new OffinceFragmentFuelPaymentConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for offince_fragment_fuel_payment_confirm is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. The switch has a case for each
    // of the nine local numbers, so a known id either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array gives null before any lookup, which guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first root's tag is checked. No binding is built on this path,
    // so the method returns null in every case and bindings for these layouts come only from the
    // single-view overload.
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
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/offince_activity_fuel_payment_qr_code_0" gives
    // R.layout.offince_activity_fuel_payment_qr_code. A tag from another module gives null, which
    // is converted to 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the eight modules and libraries this one builds on, so that layouts and
    // variable ids they own can be resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huawei.baselibs2.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.design_standard.DataBinderMapperImpl());
    result.add(new com.huawei.payment.checkout.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag string. Its nine keys are the same
   * strings that getDataBinder compares against, so the two must be changed together.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_fuel_payment_detail_0", R.layout.activity_fuel_payment_detail);
      sKeys.put("layout/offince_activity_fuel_payment_0", R.layout.offince_activity_fuel_payment);
      sKeys.put("layout/offince_activity_fuel_payment_confirm_0", R.layout.offince_activity_fuel_payment_confirm);
      sKeys.put("layout/offince_activity_fuel_payment_input_amount_0", R.layout.offince_activity_fuel_payment_input_amount);
      sKeys.put("layout/offince_activity_fuel_payment_qr_code_0", R.layout.offince_activity_fuel_payment_qr_code);
      sKeys.put("layout/offince_activity_input_fuel_payment_info_0", R.layout.offince_activity_input_fuel_payment_info);
      sKeys.put("layout/offince_activity_input_fuel_payment_info_new_0", R.layout.offince_activity_input_fuel_payment_info_new);
      sKeys.put("layout/offince_activity_offince_home_0", R.layout.offince_activity_offince_home);
      sKeys.put("layout/offince_fragment_fuel_payment_confirm_0", R.layout.offince_fragment_fuel_payment_confirm);
    }
  }
}
