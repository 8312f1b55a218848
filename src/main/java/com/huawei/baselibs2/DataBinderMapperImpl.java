/*
 * Maps this module's three data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource ID into a local index from 1 to 3 through layoutIndexes. It then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the binding. An ID
 * it does not know gives null. getLayoutId goes the other way, from tag to resource ID, and
 * convertBrIdToString names binding IDs.
 */
package com.huawei.baselibs2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.baselibs2.databinding.BaseDialogHourDatePickerBindingImpl;
import com.huawei.baselibs2.databinding.BaseDialogScheduleDatePickerBindingImpl;
import com.huawei.baselibs2.databinding.BaseDialogTransactionHistoryDatePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Index 0 is never stored, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(3);

  static {
    layoutIndexes.put(R.layout.base_dialog_hour_date_picker, 1);
    layoutIndexes.put(R.layout.base_dialog_schedule_date_picker, 2);
    layoutIndexes.put(R.layout.base_dialog_transaction_history_date_picker, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.huawei.biometric.DataBinderMapperImpl());
    result.add(new com.huawei.common.DataBinderMapperImpl());
    result.add(new com.huawei.design_standard.DataBinderMapperImpl());
    result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its tag is an error, not a fall-through to null. For
      // example, the schedule layout maps to 2, so its root must carry
      // "layout/base_dialog_schedule_date_picker_0"; any other tag raises an
      // IllegalArgumentException that names the tag it received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/base_dialog_hour_date_picker_0".equals(tag)) {
            return new BaseDialogHourDatePickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_dialog_hour_date_picker is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/base_dialog_schedule_date_picker_0".equals(tag)) {
            return new BaseDialogScheduleDatePickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_dialog_schedule_date_picker is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/base_dialog_transaction_history_date_picker_0".equals(tag)) {
            return new BaseDialogTransactionHistoryDatePickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_dialog_transaction_history_date_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup. Every path here ends in null, except
    // that a known layout whose first view has no tag throws first.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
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
    // Null tags and unknown tags both map to 0, a value no Android resource ID uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only ID 0 is stored, as "_all". Any other ID gives null from SparseArray.get.
    String tmpVal = BrIdHolder.brNames.get(localId);
    return tmpVal;
  }

  public static final class LayoutIdHolder {

    /**
     * The keys are the same tag strings getDataBinder compares against. Renaming a layout means
     * changing both places so the two lookups stay in step.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(3);

    static {
      layoutIds.put("layout/base_dialog_hour_date_picker_0", Integer.valueOf(R.layout.base_dialog_hour_date_picker));
      layoutIds.put("layout/base_dialog_schedule_date_picker_0", Integer.valueOf(R.layout.base_dialog_schedule_date_picker));
      layoutIds.put("layout/base_dialog_transaction_history_date_picker_0", Integer.valueOf(R.layout.base_dialog_transaction_history_date_picker));
    }
  }

  public static final class BrIdHolder {

    public static final SparseArray<String> brNames = new SparseArray<>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
