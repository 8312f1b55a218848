/*
 * Data-binding mapper for the partner basic module, with the same empty layout and tag tables as a
 * module that owns no bound layouts. It answers every layout id with null and every tag with 0,
 * and it names only id 0. Its real work is in collectDependencies, which lists the mappers of the
 * libraries and modules this one builds on so the runtime can search them too.
 */
package com.huawei.digitalpayment.partner.basic;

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
     * Has no entries, so tagRequirements.get yields 0 and neither getDataBinder overload throws.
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
        if (tagRequirements.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the check; otherwise only the first view's tag is examined.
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
        // Unknown and null tags both map to 0 because layoutIds is empty.
        return code == null ? 0 : code;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return BrIdMap.brIdNames.get(id);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below, one per dependency.
        ArrayList<DataBinderMapper> list = new ArrayList<>(8);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.chad.library.DataBinderMapperImpl());
        list.add(new com.huawei.baselibs2.DataBinderMapperImpl());
        list.add(new com.huawei.biometric.DataBinderMapperImpl());
        list.add(new com.huawei.common.DataBinderMapperImpl());
        list.add(new com.huawei.design_standard.DataBinderMapperImpl());
        list.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        list.add(new com.huawei.viewlibs.DataBinderMapperImpl());
        return list;
    }
}
