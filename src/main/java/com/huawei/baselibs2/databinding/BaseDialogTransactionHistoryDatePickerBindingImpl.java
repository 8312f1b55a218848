/*
 * Concrete data binding for a picker dialog with day, month, year, hour and minute wheels. It maps
 * the view tree into slots through viewIdMap, passes the wheels and confirm button to the
 * superclass, tags the root and tracks pending rebinds in dirtyFlags.
 */
package com.huawei.baselibs2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.baselibs2.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.round.RoundConstraintLayout;

public class BaseDialogTransactionHistoryDatePickerBindingImpl extends BaseDialogTransactionHistoryDatePickerBinding  {

    /**
     * Non-zero means a rebind is pending; executeBindings, which updates no views, sets it back to
     * 0.
     */
    @SuppressWarnings("UnusedDeclaration")
    public long dirtyFlags = -1L;

    public BaseDialogTransactionHistoryDatePickerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots: slot 0 for the root and slots 1 to 10 from viewIdMap, with btn_confirm at
        // 10.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private BaseDialogTransactionHistoryDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The views are passed in this order: confirm (10), then day (5), hour (8), minute (9),
        // month (6) and year (7). Each number is that view's slot in viewIdMap.
        super(bindingComponent, root,(LoadingButton) bindings[10],
                (WheelPicker) bindings[5],   (WheelPicker) bindings[8],
                (WheelPicker) bindings[9],  (WheelPicker) bindings[6], (WheelPicker) bindings[7]);

        ((RoundConstraintLayout) bindings[0]).setTag("layout/common_dialog_date_picker_0");

        // Records this binding on the root view so the view can find it again.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (BaseDialogTransactionHistoryDatePickerBindingImpl.this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (BaseDialogTransactionHistoryDatePickerBindingImpl.this) {
            dirtyFlags = (long) 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (BaseDialogTransactionHistoryDatePickerBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Must stay above the static block, which would otherwise find it unset during class
     * initialization.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.ll_top, 3);
        viewIdMap.put(R.id.ll_date, 4);
        viewIdMap.put(R.id.wheelDay, 5);
        viewIdMap.put(R.id.wheelMonth, 6);
        viewIdMap.put(R.id.wheelyear, 7);
        viewIdMap.put(R.id.wheelHour, 8);
        viewIdMap.put(R.id.wheelMinute, 9);
        viewIdMap.put(R.id.btn_confirm, 10);

    }
}
