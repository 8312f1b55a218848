/*
 * Acts as an app-level data binding mapper that binds no layouts itself and hands the framework
 * the mappers of the app's modules and libraries through collectDependencies. Its own tables are
 * empty as shown, so getDataBinder returns null, getLayoutId returns 0 and only BR id 0 has a
 * name. The tag check in both getDataBinder overloads throws only for layout ids that have been
 * put into tagRequiredIds.
 */
package com.huawei.payment;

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
     * SparseIntArray.get returns 0 for absent keys, so any layout id not listed here skips the tag
     * check.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 25 equals the number of mappers added below; adding another just grows
        // the list.
        List<DataBinderMapper> result = new ArrayList<>(25);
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
        result.add(new com.huawei.payment.allmodules.DataBinderMapperImpl());
        result.add(new com.huawei.payment.cash.DataBinderMapperImpl());
        result.add(new com.huawei.payment.checkout.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        result.add(new com.huawei.payment.transfer.DataBinderMapperImpl());
        result.add(new com.huawei.requestmoney.DataBinderMapperImpl());
        result.add(new com.huawei.viewlibs.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached only after the tag check passes, and yields no binding from this mapper.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null here, before views[0] is read, since that read would
        // otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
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
        // An unknown tag gets null from the map, which is turned into 0, the same answer as a null
        // tag.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids never put into brIdNames, so any id other than 0
        // yields null.
        return BrIdNameMap.brIdNames.get(localId);
    }

    public static final class BrIdNameMap {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

}
