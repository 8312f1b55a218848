/*
 * Maps three layouts of this module to their generated data-binding classes, and names the mappers
 * of other modules as its dependencies. A layout resource id is first turned into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then compared with the
 * expected tag string before a binding is built. getLayoutId works the other way, from tag string
 * to layout resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * Every table is filled once in a static initializer and only read afterwards.
 */
package com.huawei.payment.allmodules;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.allmodules.databinding.ActivitySplashBindingImpl;
import com.huawei.payment.allmodules.databinding.ActivityVerifyPaymentBindingImpl;
import com.huawei.payment.allmodules.databinding.ActivityVerifyPaymentResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept for layouts this module does not own.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYVERIFYPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYVERIFYPAYMENTRESULT = 3;

  /**
   * Keyed by layout resource id and valued by the local constants above, sized for its three
   * entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_payment, LAYOUT_ACTIVITYVERIFYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_payment_result, LAYOUT_ACTIVITYVERIFYPAYMENTRESULT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_verify_payment yields 2 and selects the second case. A layout
    // id not in the table yields 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any layout this module owns needs a tagged root: a missing tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The tag must equal the key used for this layout in InnerLayoutIdLookup, and any other
          // tag throws IllegalArgumentException rather than falling through to null.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPAYMENT: {
          if ("layout/activity_verify_payment_0".equals(tag)) {
            return new ActivityVerifyPaymentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_verify_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPAYMENTRESULT: {
          if ("layout/activity_verify_payment_result_0".equals(tag)) {
            return new ActivityVerifyPaymentResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_verify_payment_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every owned case
    // either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before the lookup, so views[0] is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even with a tag present this method builds no
      // binding and returns null for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_splash_0" gives R.layout.activity_splash. The null check
    // avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is present, mapping to "_all"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 24 matches the 24 mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huawei.baselibs2.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.customer.digitalpayment.miniapp.garsarex.DataBinderMapperImpl());
    result.add(new com.huawei.design_standard.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.partner.basic.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.partner.homev3.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.partner.webview.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.basepin.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.finance.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.login.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.maplib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.offince.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.transaction.DataBinderMapperImpl());
    result.add(new com.huawei.module_transfer.DataBinderMapperImpl());
    result.add(new com.huawei.payment.cash.DataBinderMapperImpl());
    result.add(new com.huawei.payment.checkout.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    result.add(new com.huawei.payment.transfer.DataBinderMapperImpl());
    result.add(new com.huawei.requestmoney.DataBinderMapperImpl());
    result.add(new com.huawei.viewlibs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a single entry, id 0 mapped to "_all", read by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the tag string expected on a root view
   * and each value is its layout resource id, so both places must change together.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_verify_payment_0", R.layout.activity_verify_payment);
      sKeys.put("layout/activity_verify_payment_result_0", R.layout.activity_verify_payment_result);
    }
  }
}
