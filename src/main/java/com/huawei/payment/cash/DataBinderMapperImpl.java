/*
 * Data binding mapper for six cash-module layouts. A resource layout id is first turned into a
 * small index from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding class is built.
 * getLayoutId goes the other way, from tag to resource id, through LayoutTagIds. All lookup tables
 * are static, filled once in static initializers and only read afterwards.
 */
package com.huawei.payment.cash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.cash.databinding.ActivityCashInBindingImpl;
import com.huawei.payment.cash.databinding.ActivityCashInByVoucherBindingImpl;
import com.huawei.payment.cash.databinding.ActivityCashInByVoucherConfirmBindingImpl;
import com.huawei.payment.cash.databinding.ActivityCashInConfirmAmountBindingImpl;
import com.huawei.payment.cash.databinding.ActivityCashoutGuideBindingImpl;
import com.huawei.payment.cash.databinding.CashActivityReceiveCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values run from 1 to 6. get returns 0 for any other id, which both
     * getDataBinder overloads treat as a layout this mapper does not own.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    public DataBinderMapperImpl() {
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Only id 0 is mapped, to "_all", and any other id yields null.
        return (String)BrIdNames.brNames.get(id);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists the mappers of nine other modules, and the capacity of 9 matches the number of
        // adds. The data binding framework consults these mappers for layouts this one does not
        // know.
        ArrayList<DataBinderMapper> dependencies = new ArrayList(9);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.chad.library.DataBinderMapperImpl());
        dependencies.add(new com.huawei.baselibs2.DataBinderMapperImpl());
        dependencies.add(new com.huawei.biometric.DataBinderMapperImpl());
        dependencies.add(new com.huawei.common.DataBinderMapperImpl());
        dependencies.add(new com.huawei.design_standard.DataBinderMapperImpl());
        dependencies.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        dependencies.add(new com.huawei.payment.checkout.DataBinderMapperImpl());
        dependencies.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.activity_cashout_guide maps to 5. An unknown id maps to 0, and the
        // method returns null without reading the tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag fails at once instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case requires the exact tag for its layout, so a view carrying any other tag
            // throws IllegalArgumentException naming both the layout and the received tag.
            switch(localizedLayoutId) {
                case 1:
                    if (!"layout/activity_cash_in_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_cash_in is invalid. Received: " + tag);
                    }

                    return new ActivityCashInBindingImpl(view, component);
                case 2:
                    if (!"layout/activity_cash_in_by_voucher_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_cash_in_by_voucher is invalid. Received: " + tag);
                    }

                    return new ActivityCashInByVoucherBindingImpl(view, component);
                case 3:
                    if (!"layout/activity_cash_in_by_voucher_confirm_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_cash_in_by_voucher_confirm is invalid. Received: " + tag);
                    }

                    return new ActivityCashInByVoucherConfirmBindingImpl(view, component);
                case 4:
                    if (!"layout/activity_cash_in_confirm_amount_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_cash_in_confirm_amount is invalid. Received: " + tag);
                    }

                    return new ActivityCashInConfirmAmountBindingImpl(view, component);
                case 5:
                    if (!"layout/activity_cashout_guide_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_cashout_guide is invalid. Received: " + tag);
                    }

                    return new ActivityCashoutGuideBindingImpl(view, component);
                case 6:
                    if (!"layout/cash_activity_receive_code_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for cash_activity_receive_code is invalid. Received: " + tag);
                    }

                    return new CashActivityReceiveCodeBindingImpl(view, component);
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and a tag absent from layoutIdsByTag both give 0.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpl = (Integer)LayoutTagIds.layoutIdsByTag.get(tag);
            return tmpl != null ? tmpl : 0;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and a null or empty array skips the check. Every
        // path that does not throw returns null.
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    static {
        // Runs once when the class is initialized, and the field is assigned only after all six
        // entries are in.
        SparseIntArray sparseIntArray = new SparseIntArray(6);
        sparseIntArray.put(R.layout.activity_cash_in, 1);
        sparseIntArray.put(R.layout.activity_cash_in_by_voucher, 2);
        sparseIntArray.put(R.layout.activity_cash_in_by_voucher_confirm, 3);
        sparseIntArray.put(R.layout.activity_cash_in_confirm_amount, 4);
        sparseIntArray.put(R.layout.activity_cashout_guide, 5);
        sparseIntArray.put(R.layout.cash_activity_receive_code, 6);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
    }

    public static final class BrIdNames {
        /**
         * This holder is loaded on first use of BrIdNames, separately from the outer class.
         */
        public static final SparseArray<String> brNames = new SparseArray(1);

        static {
            brNames.put(0, "_all");
        }
    }

    /**
     * Each tag here must match the string compared in getDataBinder and its index in
     * INTERNAL_LAYOUT_ID_LOOKUP, so adding a layout means updating all three places.
     */
    public static final class LayoutTagIds {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap(6);

        static {
            // For example, "layout/activity_cash_in_0" maps back to R.layout.activity_cash_in,
            // which the lookup table turns into index 1.
            layoutIdsByTag.put("layout/activity_cash_in_0", R.layout.activity_cash_in);
            layoutIdsByTag.put("layout/activity_cash_in_by_voucher_0", R.layout.activity_cash_in_by_voucher);
            layoutIdsByTag.put("layout/activity_cash_in_by_voucher_confirm_0", R.layout.activity_cash_in_by_voucher_confirm);
            layoutIdsByTag.put("layout/activity_cash_in_confirm_amount_0", R.layout.activity_cash_in_confirm_amount);
            layoutIdsByTag.put("layout/activity_cashout_guide_0", R.layout.activity_cashout_guide);
            layoutIdsByTag.put("layout/cash_activity_receive_code_0", R.layout.cash_activity_receive_code);
        }
    }
}
