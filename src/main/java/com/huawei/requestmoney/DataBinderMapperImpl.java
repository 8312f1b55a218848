/*
 * Turns this module's layout resource ids into view-binding objects for its ten bound layouts, and
 * back again. getDataBinder maps an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 10. It checks that the root view's tag names that same layout in its
 * "layout/<name>_0" form, then builds the matching BindingImpl class. getLayoutId goes the other
 * way, from a tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString knows
 * only id 0, and collectDependencies lists the two library mappers this one depends on.
 */
package com.huawei.requestmoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBindingImpl;
import com.huawei.requestmoney.databinding.ActivityBlackOrFavorListBindingImpl;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBindingImpl;
import com.huawei.requestmoney.databinding.ActivityEditRequestMoneyBindingImpl;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyBindingImpl;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyQrBindingImpl;
import com.huawei.requestmoney.databinding.ActivitySettingRequestMoneyBindingImpl;
import com.huawei.requestmoney.databinding.CreateRequestMoneyFragmentLayoutBindingImpl;
import com.huawei.requestmoney.databinding.RequestMoneyFragmentLayoutBindingImpl;
import com.huawei.requestmoney.databinding.RequestMoneyQrPopBindingImpl;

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
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYREQUESTMONEYQR = 1;

  private static final int LAYOUT_ACTIVITYSETTINGREQUESTMONEY = 2;

  private static final int LAYOUT_CREATEREQUESTMONEYFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_REQUESTMONEYFRAGMENTLAYOUT = 4;

  private static final int LAYOUT_REQUESTMONEYQRPOP = 5;

  private static final int LAYOUT_ACTIVITYADDBLACKORFAVOR = 6;

  private static final int LAYOUT_ACTIVITYBLACKORFAVORLIST = 7;

  private static final int LAYOUT_ACTIVITYCREATEREQUESTMONEY = 8;

  private static final int LAYOUT_ACTIVITYREQUESTMONEY = 9;

  private static final int LAYOUT_ACTIVITYEDITREQUESTMONEY = 10;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 10 matches the
   * ten puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A layout left out of this block is unknown to getDataBinder, which then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.activity_request_money_qr, LAYOUT_ACTIVITYREQUESTMONEYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.activity_setting_request_money, LAYOUT_ACTIVITYSETTINGREQUESTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.create_request_money_fragment_layout, LAYOUT_CREATEREQUESTMONEYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.request_money_fragment_layout, LAYOUT_REQUESTMONEYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.request_money_qr_pop, LAYOUT_REQUESTMONEYQRPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.activity_add_black_or_favor, LAYOUT_ACTIVITYADDBLACKORFAVOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.activity_black_or_favor_list, LAYOUT_ACTIVITYBLACKORFAVORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.activity_create_request_money, LAYOUT_ACTIVITYCREATEREQUESTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.activity_request_money, LAYOUT_ACTIVITYREQUESTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.requestmoney.R.layout.activity_edit_request_money, LAYOUT_ACTIVITYEDITREQUESTMONEY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives 0, skips the whole branch and ends at the null
    // return, so other mappers can try that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant. A layout this module does know but whose
      // root carries no tag fails with an exception rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. Any other tag throws
      // IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREQUESTMONEYQR: {
          if ("layout/activity_request_money_qr_0".equals(tag)) {
            return new ActivityRequestMoneyQrBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_request_money_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGREQUESTMONEY: {
          if ("layout/activity_setting_request_money_0".equals(tag)) {
            return new ActivitySettingRequestMoneyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting_request_money is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEREQUESTMONEYFRAGMENTLAYOUT: {
          if ("layout/create_request_money_fragment_layout_0".equals(tag)) {
            return new CreateRequestMoneyFragmentLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for create_request_money_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTMONEYFRAGMENTLAYOUT: {
          if ("layout/request_money_fragment_layout_0".equals(tag)) {
            return new RequestMoneyFragmentLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for request_money_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTMONEYQRPOP: {
          if ("layout/request_money_qr_pop_0".equals(tag)) {
            return new RequestMoneyQrPopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for request_money_qr_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBLACKORFAVOR: {
          if ("layout/activity_add_black_or_favor_0".equals(tag)) {
            return new ActivityAddBlackOrFavorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_black_or_favor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKORFAVORLIST: {
          if ("layout/activity_black_or_favor_list_0".equals(tag)) {
            return new ActivityBlackOrFavorListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_black_or_favor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEREQUESTMONEY: {
          if ("layout/activity_create_request_money_0".equals(tag)) {
            return new ActivityCreateRequestMoneyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_create_request_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTMONEY: {
          if ("layout/activity_request_money_0".equals(tag)) {
            return new ActivityRequestMoneyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_request_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITREQUESTMONEY: {
          if ("layout/activity_edit_request_money_0".equals(tag)) {
            return new ActivityEditRequestMoneyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_edit_request_money is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the ten layouts in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so once the tag check passes every path ends at the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_request_money_0" gives R.layout.activity_request_money. Any
    // string other than the ten keys gives null, which the next line turns into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, mapped to "_all", is known; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that Java initializes this table only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are exactly the tag strings that getDataBinder accepts, so getLayoutId and
   * getDataBinder agree on each of the ten layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_request_money_qr_0", com.huawei.requestmoney.R.layout.activity_request_money_qr);
      sKeys.put("layout/activity_setting_request_money_0", com.huawei.requestmoney.R.layout.activity_setting_request_money);
      sKeys.put("layout/create_request_money_fragment_layout_0", com.huawei.requestmoney.R.layout.create_request_money_fragment_layout);
      sKeys.put("layout/request_money_fragment_layout_0", com.huawei.requestmoney.R.layout.request_money_fragment_layout);
      sKeys.put("layout/request_money_qr_pop_0", com.huawei.requestmoney.R.layout.request_money_qr_pop);
      sKeys.put("layout/activity_add_black_or_favor_0", com.huawei.requestmoney.R.layout.activity_add_black_or_favor);
      sKeys.put("layout/activity_black_or_favor_list_0", com.huawei.requestmoney.R.layout.activity_black_or_favor_list);
      sKeys.put("layout/activity_create_request_money_0", com.huawei.requestmoney.R.layout.activity_create_request_money);
      sKeys.put("layout/activity_request_money_0", com.huawei.requestmoney.R.layout.activity_request_money);
      sKeys.put("layout/activity_edit_request_money_0", com.huawei.requestmoney.R.layout.activity_edit_request_money);
    }
  }
}
