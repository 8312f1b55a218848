/*
 * Resolves Android data-binding layout resource ids to the binding classes of this checkout
 * module. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a small local code. The root
 * view's tag is then checked against the tag expected for that layout before the matching binding
 * is built. getLayoutId runs the reverse path, from tag string to resource id, and
 * convertBrIdToString serves the single known variable id. collectDependencies returns mappers for
 * the modules this one depends on, so their layouts are resolved by their own mappers.
 */
package com.huawei.payment.checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.checkout.databinding.ActivityCheckStandBindingImpl;
import com.huawei.payment.checkout.databinding.ActivityHtmlpaymentBindingImpl;
import com.huawei.payment.checkout.databinding.CheckoutItemConfirmDisplayBindingImpl;
import com.huawei.payment.checkout.databinding.CheckoutItemPaymentMethodBindingImpl;
import com.huawei.payment.checkout.databinding.FragmentCheckStandBindingImpl;
import com.huawei.payment.checkout.databinding.FragmentInputPinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHECKSTAND = 1;

  private static final int LAYOUT_ACTIVITYHTMLPAYMENT = 2;

  private static final int LAYOUT_CHECKOUTITEMCONFIRMDISPLAY = 3;

  private static final int LAYOUT_CHECKOUTITEMPAYMENTMETHOD = 4;

  private static final int LAYOUT_FRAGMENTCHECKSTAND = 5;

  private static final int LAYOUT_FRAGMENTINPUTPIN = 6;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the initial size of 6 fits
   * the six registered layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.payment.checkout.R.layout.activity_check_stand, LAYOUT_ACTIVITYCHECKSTAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.payment.checkout.R.layout.activity_htmlpayment, LAYOUT_ACTIVITYHTMLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.payment.checkout.R.layout.checkout_item_confirm_display, LAYOUT_CHECKOUTITEMCONFIRMDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.payment.checkout.R.layout.checkout_item_payment_method, LAYOUT_CHECKOUTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.payment.checkout.R.layout.fragment_check_stand, LAYOUT_FRAGMENTCHECKSTAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.payment.checkout.R.layout.fragment_input_pin, LAYOUT_FRAGMENTINPUTPIN);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_input_pin yields 6 here, while an id from any other module yields
    // 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout's root must carry a tag naming its layout file; without one the view
      // cannot be matched, so the call throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKSTAND: {
          // Only the exact tag is accepted; any other tag on a view of this layout throws
          // IllegalArgumentException naming the received value.
          if("layout/activity_check_stand_0".equals(tag)) {
            return new ActivityCheckStandBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_check_stand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHTMLPAYMENT: {
          if("layout/activity_htmlpayment_0".equals(tag)) {
            return new ActivityHtmlpaymentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_htmlpayment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTITEMCONFIRMDISPLAY: {
          if("layout/checkout_item_confirm_display_0".equals(tag)) {
            return new CheckoutItemConfirmDisplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for checkout_item_confirm_display is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTITEMPAYMENTMETHOD: {
          if("layout/checkout_item_payment_method_0".equals(tag)) {
            return new CheckoutItemPaymentMethodBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for checkout_item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKSTAND: {
          if("layout/fragment_check_stand_0".equals(tag)) {
            return new FragmentCheckStandBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_check_stand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTPIN: {
          if("layout/fragment_input_pin_0".equals(tag)) {
            return new FragmentInputPinBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_input_pin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a registered id with a tagged first view ends at the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_input_pin_0" returns R.layout.fragment_input_pin; the null check
    // guards the unboxing for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight dependency mappers added below; each call creates fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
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
   * Holds binding variable names by id for convertBrIdToString.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag; these tags must stay identical to
   * those checked in getDataBinder, or getLayoutId and the binding lookup disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_check_stand_0", com.huawei.payment.checkout.R.layout.activity_check_stand);
      sKeys.put("layout/activity_htmlpayment_0", com.huawei.payment.checkout.R.layout.activity_htmlpayment);
      sKeys.put("layout/checkout_item_confirm_display_0", com.huawei.payment.checkout.R.layout.checkout_item_confirm_display);
      sKeys.put("layout/checkout_item_payment_method_0", com.huawei.payment.checkout.R.layout.checkout_item_payment_method);
      sKeys.put("layout/fragment_check_stand_0", com.huawei.payment.checkout.R.layout.fragment_check_stand);
      sKeys.put("layout/fragment_input_pin_0", com.huawei.payment.checkout.R.layout.fragment_input_pin);
    }
  }
}
