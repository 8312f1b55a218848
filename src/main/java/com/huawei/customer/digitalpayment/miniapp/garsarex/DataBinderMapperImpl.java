/*
 * Maps this module's eight data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local constant through layoutIds. The root view's tag
 * is then checked against the expected "layout/<name>_0" string before the matching binding is
 * built. InnerLayoutIdLookup does the reverse lookup, from tag string to resource id, and
 * collectDependencies lists the mappers of the other libraries this module depends on.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexActivityGarsarexMiniAppBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexAllMiniAppsTitleBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemRecentUseMiniAppBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemSearchHistoryBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexItemSearchResultBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexRecentUseMiniAppBindingImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexViewSearchLoadingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMACLEMINIAPPSEARCH = 1;

  private static final int LAYOUT_MACLEACTIVITYMACLEMINIAPP = 2;

  private static final int LAYOUT_MACLEALLMINIAPPSTITLE = 3;

  private static final int LAYOUT_MACLEITEMRECENTUSEMINIAPP = 4;

  private static final int LAYOUT_MACLEITEMSEARCHHISTORY = 5;

  private static final int LAYOUT_MACLEITEMSEARCHRESULT = 6;

  private static final int LAYOUT_MACLERECENTUSEMINIAPP = 7;

  private static final int LAYOUT_MACLEVIEWSEARCHLOADINGLAYOUT = 8;

  /**
   * Resource id to local constant; capacity 8 matches the eight entries added below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.activity_garsarex_mini_app_search, LAYOUT_ACTIVITYMACLEMINIAPPSEARCH);
    layoutIds.put(R.layout.garsarex_activity_garsarex_mini_app, LAYOUT_MACLEACTIVITYMACLEMINIAPP);
    layoutIds.put(R.layout.garsarex_all_mini_apps_title, LAYOUT_MACLEALLMINIAPPSTITLE);
    layoutIds.put(R.layout.garsarex_item_recent_use_mini_app, LAYOUT_MACLEITEMRECENTUSEMINIAPP);
    layoutIds.put(R.layout.garsarex_item_search_history, LAYOUT_MACLEITEMSEARCHHISTORY);
    layoutIds.put(R.layout.garsarex_item_search_result, LAYOUT_MACLEITEMSEARCHRESULT);
    layoutIds.put(R.layout.garsarex_recent_use_mini_app, LAYOUT_MACLERECENTUSEMINIAPP);
    layoutIds.put(R.layout.garsarex_view_search_loading_layout, LAYOUT_MACLEVIEWSEARCHLOADINGLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten dependency mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huawei.baselibs2.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.design_standard.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.maplib.DataBinderMapperImpl());
    result.add(new com.huawei.payment.checkout.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    result.add(new com.huawei.viewlibs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key and the local constants start at 1, so 0
    // means the layout does not belong to this module.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layouts from other modules skip the switch and fall through to the null return.
    if(localizedLayoutId > 0) {

      // The tag records which layout the view was inflated from, so a view without one cannot be
      // matched to a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
        // Every case accepts exactly one tag string; any other tag value throws
        // IllegalArgumentException instead of building the wrong binding.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYMACLEMINIAPPSEARCH: {
            // For example, a view inflated from activity_garsarex_mini_app_search must carry the
            // tag "layout/activity_garsarex_mini_app_search_0".
            if("layout/activity_garsarex_mini_app_search_0".equals(tag)) {
              return new ActivityGarsarexMiniAppSearchBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_garsarex_mini_app_search is invalid. Received: " + tag);
          }
          case  LAYOUT_MACLEACTIVITYMACLEMINIAPP: {
            if("layout/garsarex_activity_garsarex_mini_app_0".equals(tag)) {
              return new GarsarexActivityGarsarexMiniAppBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for garsarex_activity_garsarex_mini_app is invalid. Received: " + tag);
          }
          case  LAYOUT_MACLEALLMINIAPPSTITLE: {
            if("layout/garsarex_all_mini_apps_title_0".equals(tag)) {
              return new GarsarexAllMiniAppsTitleBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for garsarex_all_mini_apps_title is invalid. Received: " + tag);
          }
          case  LAYOUT_MACLEITEMRECENTUSEMINIAPP: {
            if("layout/garsarex_item_recent_use_mini_app_0".equals(tag)) {
              return new GarsarexItemRecentUseMiniAppBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for garsarex_item_recent_use_mini_app is invalid. Received: " + tag);
          }
          case  LAYOUT_MACLEITEMSEARCHHISTORY: {
            if("layout/garsarex_item_search_history_0".equals(tag)) {
              return new GarsarexItemSearchHistoryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for garsarex_item_search_history is invalid. Received: " + tag);
          }
          case  LAYOUT_MACLEITEMSEARCHRESULT: {
            if("layout/garsarex_item_search_result_0".equals(tag)) {
              return new GarsarexItemSearchResultBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for garsarex_item_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_MACLERECENTUSEMINIAPP: {
            if("layout/garsarex_recent_use_mini_app_0".equals(tag)) {
              return new GarsarexRecentUseMiniAppBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for garsarex_recent_use_mini_app is invalid. Received: " + tag);
          }
          case  LAYOUT_MACLEVIEWSEARCHLOADINGLAYOUT: {
            if("layout/garsarex_view_search_loading_layout_0".equals(tag)) {
              return new GarsarexViewSearchLoadingLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for garsarex_view_search_loading_layout is invalid. Received: " + tag);
          }
      }
    }
    // Null tells the data binding caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For this module's layouts only the first view's tag is checked, and a missing tag throws.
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
    if (tag == null) {
      return 0;
    }
    // Both a null tag and a tag not in the table give 0.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse table from each layout's tag string to its resource id, holding the same eight layouts
   * as layoutIds.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_garsarex_mini_app_search_0", R.layout.activity_garsarex_mini_app_search);
      sKeys.put("layout/garsarex_activity_garsarex_mini_app_0", R.layout.garsarex_activity_garsarex_mini_app);
      sKeys.put("layout/garsarex_all_mini_apps_title_0", R.layout.garsarex_all_mini_apps_title);
      sKeys.put("layout/garsarex_item_recent_use_mini_app_0", R.layout.garsarex_item_recent_use_mini_app);
      sKeys.put("layout/garsarex_item_search_history_0", R.layout.garsarex_item_search_history);
      sKeys.put("layout/garsarex_item_search_result_0", R.layout.garsarex_item_search_result);
      sKeys.put("layout/garsarex_recent_use_mini_app_0", R.layout.garsarex_recent_use_mini_app);
      sKeys.put("layout/garsarex_view_search_loading_layout_0", R.layout.garsarex_view_search_loading_layout);
    }
  }

  /**
   * Binding-variable id to name table, used by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
