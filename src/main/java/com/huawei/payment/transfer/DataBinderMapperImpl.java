/*
 * Resolves layout resource ids and layout tags to this module's eight generated binding classes
 * for Android data binding. getDataBinder first maps a layout id to a case number through
 * caseByLayoutId, then checks that the view's tag names the same layout before building the
 * matching Impl. getLayoutId maps a tag back to its layout id through LayoutIdMap.
 * collectDependencies supplies the mappers of other modules, so layouts not listed here are left
 * to them. All lookup tables are static and are filled once in static initializers.
 */
package com.huawei.payment.transfer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.transfer.databinding.ActivityB2cTransferBindingImpl;
import com.huawei.payment.transfer.databinding.ActivityTransferToBankBindingImpl;
import com.huawei.payment.transfer.databinding.ActivityTransferToBankInputAmountBindingImpl;
import com.huawei.payment.transfer.databinding.BankaccountDialogSelectBankBindingImpl;
import com.huawei.payment.transfer.databinding.BankaccountItemBankBindingImpl;
import com.huawei.payment.transfer.databinding.BankaccountItemRecentTransferBankAccountBindingImpl;
import com.huawei.payment.transfer.databinding.DialogAccountSelectBindingImpl;
import com.huawei.payment.transfer.databinding.ItemSelectAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout id to a case number from 1 to 8, which drives the switch in getDataBinder;
     * an unknown id reads as 0.
     */
    public static final SparseIntArray caseByLayoutId;

    public static final class BrIdNameMap {
        /**
         * Holds the binding variable names by id; only id 0, named _all, is present.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        /**
         * Reverse lookup for tags: each tag is the layout name with a layout/ prefix and an _0
         * suffix, the same strings that getDataBinder checks.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(8);

        static {
            layoutIdsByTag.put("layout/activity_b2c_transfer_0", Integer.valueOf(R.layout.activity_b2c_transfer));
            layoutIdsByTag.put("layout/activity_transfer_to_bank_0", Integer.valueOf(R.layout.activity_transfer_to_bank));
            layoutIdsByTag.put("layout/activity_transfer_to_bank_input_amount_0", Integer.valueOf(R.layout.activity_transfer_to_bank_input_amount));
            layoutIdsByTag.put("layout/bankaccount_dialog_select_bank_0", Integer.valueOf(R.layout.bankaccount_dialog_select_bank));
            layoutIdsByTag.put("layout/bankaccount_item_bank_0", Integer.valueOf(R.layout.bankaccount_item_bank));
            layoutIdsByTag.put("layout/bankaccount_item_recent_transfer_bank_account_0", Integer.valueOf(R.layout.bankaccount_item_recent_transfer_bank_account));
            layoutIdsByTag.put("layout/dialog_account_select_0", Integer.valueOf(R.layout.dialog_account_select));
            layoutIdsByTag.put("layout/item_select_account_0", Integer.valueOf(R.layout.item_select_account));
        }
    }

    static {
        // The new array is assigned to the static field first and then filled, so caseByLayoutId
        // holds all eight entries once class initialization finishes.
        SparseIntArray sparseIntArray = new SparseIntArray(8);
        caseByLayoutId = sparseIntArray;
        sparseIntArray.put(R.layout.activity_b2c_transfer, 1);
        sparseIntArray.put(R.layout.activity_transfer_to_bank, 2);
        sparseIntArray.put(R.layout.activity_transfer_to_bank_input_amount, 3);
        sparseIntArray.put(R.layout.bankaccount_dialog_select_bank, 4);
        sparseIntArray.put(R.layout.bankaccount_item_bank, 5);
        sparseIntArray.put(R.layout.bankaccount_item_recent_transfer_bank_account, 6);
        sparseIntArray.put(R.layout.dialog_account_select, 7);
        sparseIntArray.put(R.layout.item_select_account, 8);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Eleven mappers from library and feature modules are returned, and the initial capacity
        // matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.huawei.baselibs2.DataBinderMapperImpl());
        result.add(new com.huawei.biometric.DataBinderMapperImpl());
        result.add(new com.huawei.common.DataBinderMapperImpl());
        result.add(new com.huawei.design_standard.DataBinderMapperImpl());
        result.add(new com.huawei.digitalpayment.partner.homev3.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.ethiopialib.DataBinderMapperImpl());
        result.add(new com.huawei.ethiopia.login.DataBinderMapperImpl());
        result.add(new com.huawei.payment.checkout.DataBinderMapperImpl());
        result.add(new com.huawei.payment.mvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id missing from the table, such as a layout from
        // another module.
        int localizedLayoutId = caseByLayoutId.get(layoutId);
        if (localizedLayoutId <= 0) {
            // Null signals that this mapper has no binding for the layout.
            return null;
        }
        Object tag = view.getTag();
        // A known layout must be inflated with its layout tag, because the tag is what confirms
        // which layout the view came from.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its own tag. For R.layout.bankaccount_item_bank the case is 5 and
        // the tag must be layout/bankaccount_item_bank_0; otherwise an IllegalArgumentException
        // reports the tag that was received.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_b2c_transfer_0".equals(tag)) {
                    return new ActivityB2cTransferBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_b2c_transfer is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_transfer_to_bank_0".equals(tag)) {
                    return new ActivityTransferToBankBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_transfer_to_bank is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_transfer_to_bank_input_amount_0".equals(tag)) {
                    return new ActivityTransferToBankInputAmountBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for activity_transfer_to_bank_input_amount is invalid. Received: " + tag);
            case 4:
                if ("layout/bankaccount_dialog_select_bank_0".equals(tag)) {
                    return new BankaccountDialogSelectBankBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for bankaccount_dialog_select_bank is invalid. Received: " + tag);
            case 5:
                if ("layout/bankaccount_item_bank_0".equals(tag)) {
                    return new BankaccountItemBankBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for bankaccount_item_bank is invalid. Received: " + tag);
            case 6:
                if ("layout/bankaccount_item_recent_transfer_bank_account_0".equals(tag)) {
                    return new BankaccountItemRecentTransferBankAccountBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for bankaccount_item_recent_transfer_bank_account is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_account_select_0".equals(tag)) {
                    return new DialogAccountSelectBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for dialog_account_select is invalid. Received: " + tag);
            case 8:
                if ("layout/item_select_account_0".equals(tag)) {
                    return new ItemSelectAccountBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_select_account is invalid. Received: " + tag);
            // Not reached for table entries, since caseByLayoutId holds only cases 1 to 8 and
            // non-positive values return earlier.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a view array of a known layout, an untagged first view is rejected; a tagged one
        // still falls through to null, since no case builds a binding from a view array.
        if (views != null && views.length != 0 && caseByLayoutId.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A tagged view array, an empty or null array, or an unknown layout all end here with
        // null.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag gives 0; for example, the tag layout/item_select_account_0 gives
        // R.layout.item_select_account.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Id 0 gives _all; any other id gives null, which is the SparseArray default for a missing
        // key.
        return BrIdNameMap.brIdNames.get(localId);
    }
}
