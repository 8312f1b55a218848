/*
 * Lets Android data binding build the bindings for this module's two data-bound layouts,
 * activity_abstract_pin and basepin_pin_input_keyboard. A static SparseIntArray turns each
 * layout's resource id into a local number. getDataBinder switches on that number and, once the
 * root view's tag confirms the layout, creates the binding; getLayoutId goes the other way, from a
 * tag string to a resource id. Unknown ids and tags give null or 0, and collectDependencies names
 * two library mappers that are consulted as well.
 */
package com.huawei.ethiopia.basepin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.basepin.databinding.ActivityAbstractPinBindingImpl;
import com.huawei.ethiopia.basepin.databinding.BasepinPinInputKeyboardBindingImpl;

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
   * Numbering starts at 1 because SparseIntArray.get answers 0 for a missing key, so 0 means the
   * id is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYABSTRACTPIN = 1;

  private static final int LAYOUT_BASEPINPININPUTKEYBOARD = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.basepin.R.layout.activity_abstract_pin, LAYOUT_ACTIVITYABSTRACTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.huawei.ethiopia.basepin.R.layout.basepin_pin_input_keyboard, LAYOUT_BASEPINPININPUTKEYBOARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: activity_abstract_pin's resource id gives 1 and reaches the first case. An id from
    // another module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no layout tag gives nothing to check against the id, so the method stops with
      // an exception instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABSTRACTPIN: {
          // Exact equality with the tag proves the view came from the layout whose id was passed.
          // Any other tag throws, with the received value in the message.
          if ("layout/activity_abstract_pin_0".equals(tag)) {
            return new ActivityAbstractPinBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_abstract_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPINPININPUTKEYBOARD: {
          if ("layout/basepin_pin_input_keyboard_0".equals(tag)) {
            return new BasepinPinInputKeyboardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for basepin_pin_input_keyboard is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the read of views[0]. Neither layout here has a case in the switch below, so after
    // the tag check this method always ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 (_all) is registered; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_abstract_pin_0", com.huawei.ethiopia.basepin.R.layout.activity_abstract_pin);
      sKeys.put("layout/basepin_pin_input_keyboard_0", com.huawei.ethiopia.basepin.R.layout.basepin_pin_input_keyboard);
    }
  }
}
