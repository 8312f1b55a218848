/*
 * Maps this module's layout resource ids and root-view tags to their data-binding classes, and
 * chains the mappers of two libraries it depends on. A layout id is first turned into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the binding. getLayoutId works the
 * other way, from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup.
 */
package com.huawei.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.databinding.CommonDialogDatePickerBindingImpl;
import com.huawei.common.databinding.CommonItemDisplayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_COMMONDIALOGDATEPICKER = 1;

    private static final int LAYOUT_COMMONITEMDISPLAY = 2;

    /**
     * Keys are R.layout ids and values are the local constants 1 and 2; SparseIntArray.get yields
     * 0 for any other id, which is why 0 is never used as a constant.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static  {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_date_picker, LAYOUT_COMMONDIALOGDATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_display, LAYOUT_COMMONITEMDISPLAY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from another module gives 0 here, skips the whole block and the method returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_COMMONDIALOGDATEPICKER: {
                    // Example: common_dialog_date_picker whose root tag is
                    // "layout/common_dialog_date_picker_0" builds the binding; any other tag
                    // throws instead of returning a binding.
                    if("layout/common_dialog_date_picker_0".equals(tag)) {
                        return new CommonDialogDatePickerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_date_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONITEMDISPLAY: {
                    if("layout/common_item_display_0".equals(tag)) {
                        return new CommonItemDisplayBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for common_item_display is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/common_item_display_0" gives R.layout.common_item_display; an unknown
        // tag gets null from the map and is reported as 0, the same as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so only id 0 maps to a name, "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/common_dialog_date_picker_0", com.huawei.common.R.layout.common_dialog_date_picker);
            sKeys.put("layout/common_item_display_0", com.huawei.common.R.layout.common_item_display);
        }
    }
}
