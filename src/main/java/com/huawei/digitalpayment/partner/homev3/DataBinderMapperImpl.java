/*
 * Routes data-binding requests for this module's 23 layouts: a layout resource id is turned into a
 * small local number, the inflated root view's tag is checked against the one expected string for
 * that layout, and the matching binding class is constructed. The static tables are filled once
 * during class initialization and are only read afterwards. INTERNAL_LAYOUT_ID_LOOKUP drives
 * binding creation, while InnerLayoutIdLookup serves the reverse lookup from a tag string to a
 * resource id. Layouts this mapper does not know produce null or 0 rather than an error, and
 * collectDependencies lists other packages' mappers that a caller can also consult. Each layout
 * appears in four places that must agree: a constant, a lookup entry, a switch case and a
 * tag-table entry.
 */
package com.huawei.digitalpayment.partner.homev3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.partner.homev3.databinding.FragmentHomeBlankV3BindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentHomeFuelV3BindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentHomeV3BindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.FragmentServiceFuncV3PanelBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.HomeHomeFooterBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev5FuelItemHomeFunctionBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev5HomeHeaderBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev5ItemHomeFunctionBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev5ItemHomePinGroupFunctionBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev5ItemLifeBannerBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6AppsGroupFunctionBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6FooterAddStaffBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6FragmentAppsBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6FunctionEmptyBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6HomePopularServicesBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6HomeTitleBarBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6ItemAppsFunctionBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6ItemBannerBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6ItemHomePopularServiceFunctionBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6ItemMenuPopBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6ItemPayFunctionBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6LifeGroupFunctionBindingImpl;
import com.huawei.digitalpayment.partner.homev3.databinding.Homev6MenuPopLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 23 and start at 1 because SparseIntArray.get returns 0 for
   * a missing key, so 0 is left to mean the layout does not belong to this mapper; each value must
   * stay unique and match exactly one case in getDataBinder's switch.
   */
  private static final int LAYOUT_FRAGMENTHOMEBLANKV3 = 1;

  private static final int LAYOUT_FRAGMENTHOMEFUELV3 = 2;

  private static final int LAYOUT_FRAGMENTHOMEV3 = 3;

  private static final int LAYOUT_FRAGMENTSERVICEFUNCV3PANEL = 4;

  private static final int LAYOUT_HOMEHOMEFOOTER = 5;

  private static final int LAYOUT_HOMEV5FUELITEMHOMEFUNCTION = 6;

  private static final int LAYOUT_HOMEV5HOMEHEADER = 7;

  private static final int LAYOUT_HOMEV5ITEMHOMEFUNCTION = 8;

  private static final int LAYOUT_HOMEV5ITEMHOMEPINGROUPFUNCTION = 9;

  private static final int LAYOUT_HOMEV5ITEMLIFEBANNER = 10;

  private static final int LAYOUT_HOMEV6APPSGROUPFUNCTION = 11;

  private static final int LAYOUT_HOMEV6FOOTERADDSTAFF = 12;

  private static final int LAYOUT_HOMEV6FRAGMENTAPPS = 13;

  private static final int LAYOUT_HOMEV6FUNCTIONEMPTY = 14;

  private static final int LAYOUT_HOMEV6HOMEPOPULARSERVICES = 15;

  private static final int LAYOUT_HOMEV6HOMETITLEBAR = 16;

  private static final int LAYOUT_HOMEV6ITEMAPPSFUNCTION = 17;

  private static final int LAYOUT_HOMEV6ITEMBANNER = 18;

  private static final int LAYOUT_HOMEV6ITEMHOMEPOPULARSERVICEFUNCTION = 19;

  private static final int LAYOUT_HOMEV6ITEMMENUPOP = 20;

  private static final int LAYOUT_HOMEV6ITEMPAYFUNCTION = 21;

  private static final int LAYOUT_HOMEV6LIFEGROUPFUNCTION = 22;

  private static final int LAYOUT_HOMEV6MENUPOPLAYOUT = 23;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the initial capacity of
   * 23 equals the number of entries put in the static block below, which runs during class
   * initialization and so before any method of this class reads the table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one layout resource with its constant; if one were left out, the lookup would
    // yield 0 for that layout and getDataBinder would return null even though its case still
    // exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_blank_v3, LAYOUT_FRAGMENTHOMEBLANKV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_fuel_v3, LAYOUT_FRAGMENTHOMEFUELV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v3, LAYOUT_FRAGMENTHOMEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_func_v3_panel, LAYOUT_FRAGMENTSERVICEFUNCV3PANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_home_footer, LAYOUT_HOMEHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_fuel_item_home_function, LAYOUT_HOMEV5FUELITEMHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_home_header, LAYOUT_HOMEV5HOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_home_function, LAYOUT_HOMEV5ITEMHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_home_pin_group_function, LAYOUT_HOMEV5ITEMHOMEPINGROUPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev5_item_life_banner, LAYOUT_HOMEV5ITEMLIFEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_apps_group_function, LAYOUT_HOMEV6APPSGROUPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_footer_add_staff, LAYOUT_HOMEV6FOOTERADDSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_fragment_apps, LAYOUT_HOMEV6FRAGMENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_function_empty, LAYOUT_HOMEV6FUNCTIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_home_popular_services, LAYOUT_HOMEV6HOMEPOPULARSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_home_title_bar, LAYOUT_HOMEV6HOMETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_item_apps_function, LAYOUT_HOMEV6ITEMAPPSFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_item_banner, LAYOUT_HOMEV6ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_item_home_popular_service_function, LAYOUT_HOMEV6ITEMHOMEPOPULARSERVICEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_item_menu_pop, LAYOUT_HOMEV6ITEMMENUPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_item_pay_function, LAYOUT_HOMEV6ITEMPAYFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_life_group_function, LAYOUT_HOMEV6LIFEGROUPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homev6_menu_pop_layout, LAYOUT_HOMEV6MENUPOPLAYOUT);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.homev6_item_banner the
   * lookup gives 18, and a root tagged "layout/homev6_item_banner_0" yields a new
   * Homev6ItemBannerBindingImpl; the same layout id with the tag "layout/homev6_item_menu_pop_0"
   * throws IllegalArgumentException naming homev6_item_banner instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not one of this module's layouts; the tag is then never read
    // and control falls through to return null, so an untagged view with a foreign layout id does
    // not fail here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than a miss; this check
      // runs before the switch, so it applies to every case alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one exact string ending in "_0" and either returns a
      // binding or throws, so no case falls through to the next. These strings must match the keys
      // in InnerLayoutIdLookup character for character, because getLayoutId resolves tags through
      // that table.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOMEBLANKV3: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // and reaches the throw below instead of causing a cast error.
          if ("layout/fragment_home_blank_v3_0".equals(tag)) {
            return new FragmentHomeBlankV3BindingImpl(view, component);
          }
          // The message names the expected layout and the tag actually received, which is how a
          // view inflated from a different layout shows up.
          throw new IllegalArgumentException("The tag for fragment_home_blank_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFUELV3: {
          if ("layout/fragment_home_fuel_v3_0".equals(tag)) {
            return new FragmentHomeFuelV3BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_fuel_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV3: {
          if ("layout/fragment_home_v3_0".equals(tag)) {
            return new FragmentHomeV3BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEFUNCV3PANEL: {
          if ("layout/fragment_service_func_v3_panel_0".equals(tag)) {
            return new FragmentServiceFuncV3PanelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_service_func_v3_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHOMEFOOTER: {
          if ("layout/home_home_footer_0".equals(tag)) {
            return new HomeHomeFooterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV5FUELITEMHOMEFUNCTION: {
          if ("layout/homev5_fuel_item_home_function_0".equals(tag)) {
            return new Homev5FuelItemHomeFunctionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev5_fuel_item_home_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV5HOMEHEADER: {
          if ("layout/homev5_home_header_0".equals(tag)) {
            return new Homev5HomeHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev5_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV5ITEMHOMEFUNCTION: {
          if ("layout/homev5_item_home_function_0".equals(tag)) {
            return new Homev5ItemHomeFunctionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev5_item_home_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV5ITEMHOMEPINGROUPFUNCTION: {
          if ("layout/homev5_item_home_pin_group_function_0".equals(tag)) {
            return new Homev5ItemHomePinGroupFunctionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev5_item_home_pin_group_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV5ITEMLIFEBANNER: {
          if ("layout/homev5_item_life_banner_0".equals(tag)) {
            return new Homev5ItemLifeBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev5_item_life_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6APPSGROUPFUNCTION: {
          if ("layout/homev6_apps_group_function_0".equals(tag)) {
            return new Homev6AppsGroupFunctionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_apps_group_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6FOOTERADDSTAFF: {
          if ("layout/homev6_footer_add_staff_0".equals(tag)) {
            return new Homev6FooterAddStaffBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_footer_add_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6FRAGMENTAPPS: {
          if ("layout/homev6_fragment_apps_0".equals(tag)) {
            return new Homev6FragmentAppsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_fragment_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6FUNCTIONEMPTY: {
          if ("layout/homev6_function_empty_0".equals(tag)) {
            return new Homev6FunctionEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_function_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6HOMEPOPULARSERVICES: {
          if ("layout/homev6_home_popular_services_0".equals(tag)) {
            return new Homev6HomePopularServicesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_home_popular_services is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6HOMETITLEBAR: {
          if ("layout/homev6_home_title_bar_0".equals(tag)) {
            return new Homev6HomeTitleBarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_home_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6ITEMAPPSFUNCTION: {
          if ("layout/homev6_item_apps_function_0".equals(tag)) {
            return new Homev6ItemAppsFunctionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_item_apps_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6ITEMBANNER: {
          if ("layout/homev6_item_banner_0".equals(tag)) {
            return new Homev6ItemBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6ITEMHOMEPOPULARSERVICEFUNCTION: {
          if ("layout/homev6_item_home_popular_service_function_0".equals(tag)) {
            return new Homev6ItemHomePopularServiceFunctionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_item_home_popular_service_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6ITEMMENUPOP: {
          if ("layout/homev6_item_menu_pop_0".equals(tag)) {
            return new Homev6ItemMenuPopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_item_menu_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6ITEMPAYFUNCTION: {
          if ("layout/homev6_item_pay_function_0".equals(tag)) {
            return new Homev6ItemPayFunctionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_item_pay_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6LIFEGROUPFUNCTION: {
          if ("layout/homev6_life_group_function_0".equals(tag)) {
            return new Homev6LifeGroupFunctionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_life_group_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEV6MENUPOPLAYOUT: {
          if ("layout/homev6_menu_pop_layout_0".equals(tag)) {
            return new Homev6MenuPopLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for homev6_menu_pop_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0: every value from 1 to 23 has a case, and every case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a binding that spans several root views, where views[0] is the one whose tag is
   * examined.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module the first view must still carry a tag, otherwise a
    // RuntimeException is thrown; no switch follows the check, so every input that gets past it
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the binding path: turns a root-view tag back into its R.layout id. Example:
   * "layout/homev6_item_pay_function_0" gives R.layout.homev6_item_pay_function, while null, an
   * unknown tag, or the same name without its "_0" suffix gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A HashMap lookup with a null key would also find nothing and end in 0, but returning here
    // also avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 23-entry map is built
    // on first use rather than when this class loads. The Integer is unboxed only after the null
    // test, since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-property id to its name; only id 0, named "_all", is registered, so
   * SparseArray.get returns null for any other id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of 11 freshly constructed mappers on every call, one per dependency
   * package; nothing is cached here, so a caller that wants to reuse them has to keep the list
   * itself.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of adds below; adding another dependency only makes the
    // list grow, it does not change the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huawei.baselibs2.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.design_standard.DataBinderMapperImpl());
    result.add(new com.huawei.digitalpayment.partner.webview.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
    result.add(new com.huawei.ethiopia.transaction.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    result.add(new com.huawei.viewlibs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-property names for convertBrIdToString; as a nested class, its table is built on
   * first access rather than when the outer class is initialized.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so this table holds a single name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId; it is the inverse of the tag checks in
   * getDataBinder and is keyed by the same "layout/<name>_0" strings.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must be the exact tag string tested in the matching switch case, and each value
      // the same R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP; a HashMap created with
      // capacity 23 starts with 32 buckets and a resize threshold of 24, so these 23 entries fit
      // without resizing.
      sKeys.put("layout/fragment_home_blank_v3_0", R.layout.fragment_home_blank_v3);
      sKeys.put("layout/fragment_home_fuel_v3_0", R.layout.fragment_home_fuel_v3);
      sKeys.put("layout/fragment_home_v3_0", R.layout.fragment_home_v3);
      sKeys.put("layout/fragment_service_func_v3_panel_0", R.layout.fragment_service_func_v3_panel);
      sKeys.put("layout/home_home_footer_0", R.layout.home_home_footer);
      sKeys.put("layout/homev5_fuel_item_home_function_0", R.layout.homev5_fuel_item_home_function);
      sKeys.put("layout/homev5_home_header_0", R.layout.homev5_home_header);
      sKeys.put("layout/homev5_item_home_function_0", R.layout.homev5_item_home_function);
      sKeys.put("layout/homev5_item_home_pin_group_function_0", R.layout.homev5_item_home_pin_group_function);
      sKeys.put("layout/homev5_item_life_banner_0", R.layout.homev5_item_life_banner);
      sKeys.put("layout/homev6_apps_group_function_0", R.layout.homev6_apps_group_function);
      sKeys.put("layout/homev6_footer_add_staff_0", R.layout.homev6_footer_add_staff);
      sKeys.put("layout/homev6_fragment_apps_0", R.layout.homev6_fragment_apps);
      sKeys.put("layout/homev6_function_empty_0", R.layout.homev6_function_empty);
      sKeys.put("layout/homev6_home_popular_services_0", R.layout.homev6_home_popular_services);
      sKeys.put("layout/homev6_home_title_bar_0", R.layout.homev6_home_title_bar);
      sKeys.put("layout/homev6_item_apps_function_0", R.layout.homev6_item_apps_function);
      sKeys.put("layout/homev6_item_banner_0", R.layout.homev6_item_banner);
      sKeys.put("layout/homev6_item_home_popular_service_function_0", R.layout.homev6_item_home_popular_service_function);
      sKeys.put("layout/homev6_item_menu_pop_0", R.layout.homev6_item_menu_pop);
      sKeys.put("layout/homev6_item_pay_function_0", R.layout.homev6_item_pay_function);
      sKeys.put("layout/homev6_life_group_function_0", R.layout.homev6_life_group_function);
      sKeys.put("layout/homev6_menu_pop_layout_0", R.layout.homev6_menu_pop_layout);
    }
  }
}
