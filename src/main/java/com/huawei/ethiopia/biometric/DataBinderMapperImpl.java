/*
 * Maps this module's two layouts to their generated binding classes for Android data binding. A
 * layout resource id is first turned into a local index, 1 or 2, through layoutTypes.
 * getDataBinder then checks that the view's tag is the expected "layout/..._0" string before it
 * builds the binding. collectDependencies returns the mappers of the libraries this module depends
 * on, which are consulted alongside this one. getLayoutId and convertBrIdToString do the reverse
 * lookups, from a tag string and from a binding-resource id.
 */
package com.huawei.ethiopia.biometric;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.biometric.databinding.BiometicActivityBiometricPaySwitchBindingImpl;
import com.huawei.ethiopia.biometric.databinding.BiometricActivityBiometricSwitchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an id it does not hold, so 0 means "not a layout of this
     * module". This is why both getDataBinder methods test for a value above 0.
     */
    public static final SparseIntArray layoutTypes = new SparseIntArray(2);

    static {
        layoutTypes.put(R.layout.biometic_activity_biometric_pay_switch, 1);
        layoutTypes.put(R.layout.biometric_activity_biometric_switch, 2);
    }

    public static final class BrIdNames {
        public static final SparseArray<String> brIdNames;

        static {
            brIdNames = new SparseArray<>(1);
            // Only id 0 is registered, so convertBrIdToString returns "_all" for 0 and null for
            // every other id.
            brIdNames.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<>(2);
            // Keys are the tag strings the generated layouts carry, including the "_0" suffix, and
            // getLayoutId resolves them back to resource ids.
            layoutIds.put("layout/biometic_activity_biometric_pay_switch_0", R.layout.biometic_activity_biometric_pay_switch);
            layoutIds.put("layout/biometric_activity_biometric_switch_0", R.layout.biometric_activity_biometric_switch);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.design_standard.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id from another module yields 0, so the method skips the tag check and returns
        // null, leaving that layout to another mapper.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched, so this fails with a
            // RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/biometic_activity_biometric_pay_switch_0".equals(tag)) {
                        return new BiometicActivityBiometricPaySwitchBindingImpl(view, bindingComponent);
                    }
                    // A tag that is present but does not match, for example
                    // "layout/biometric_activity_biometric_switch_0" on the pay layout, is
                    // rejected with IllegalArgumentException.
                    throw new IllegalArgumentException("The tag for biometic_activity_biometric_pay_switch is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/biometric_activity_biometric_switch_0".equals(tag)) {
                        return new BiometricActivityBiometricSwitchBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for biometric_activity_biometric_switch is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null. For a known layout only the first view's tag is
        // checked, and the method then returns null for every layout, because no case builds a
        // binding from multiple views.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutTypes.get(layoutId);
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
        // A null tag and an unknown tag both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdNames.brIdNames.get(localId);
        return tmpVal;
    }
}
