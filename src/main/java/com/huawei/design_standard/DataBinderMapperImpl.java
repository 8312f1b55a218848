/*
 * Data-binding mapper for this module that maps no layouts: its tables are empty apart from the
 * binding-resource id 0, so every lookup falls through to a default. The data-binding runtime
 * queries it through the DataBinderMapper overrides, and collectDependencies returns the base
 * adapters mapper so those lookups can continue there.
 */
package com.huawei.design_standard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get returns 0 for every layout id and neither tag check below ever throws.
     */
    public static final SparseIntArray tagRequirements = new SparseIntArray(0);

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static final class BrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returns null for every layout id, since no layout here has a generated binding.
        if (tagRequirements.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int tagId = tagRequirements.get(layoutId);
            boolean withTag = (tagId > 0);
            if (withTag && views[0].getTag() == null) {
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
        final Integer code = LayoutIdMap.layoutIds.get(tag);
        // A null tag and a tag missing from the empty map both give 0.
        return code == null ? 0 : code;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Gives "_all" for id 0 and null for any other id.
        return BrIdMap.brIdNames.get(id);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
