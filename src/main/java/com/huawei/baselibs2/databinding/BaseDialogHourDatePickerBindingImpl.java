/*
 * Concrete data binding for the hour and minute picker dialog. The public constructor maps the
 * view tree into slots via viewIdMap, and the private one passes the pickers to the superclass and
 * tags the root. dirtyFlags tracks pending rebinds.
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

public class BaseDialogHourDatePickerBindingImpl extends BaseDialogHourDatePickerBinding  {

    /**
     * Starts with every bit set; invalidateAll sets it to 1, executeBindings clears it to 0, and
     * hasPendingBindings checks for any non-zero value.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public BaseDialogHourDatePickerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: slot 0 for the root and slots 1 to 7 for the ids in viewIdMap, so
        // btn_confirm lands in slot 7.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private BaseDialogHourDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (LoadingButton) bindings[7],
                (WheelPicker) bindings[5], (WheelPicker) bindings[6]);

        ((RoundConstraintLayout) bindings[0]).setTag("layout/common_dialog_date_picker_0");

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);

        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (BaseDialogHourDatePickerBindingImpl.this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (BaseDialogHourDatePickerBindingImpl.this) {
            dirtyFlags = (long) 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (BaseDialogHourDatePickerBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Declared above the static block that fills it, since static initializers run in textual
     * order.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.ll_top, 3);
        viewIdMap.put(R.id.ll_date, 4);
        viewIdMap.put(R.id.wheelHour, 5);
        viewIdMap.put(R.id.wheelMinute, 6);
        viewIdMap.put(R.id.btn_confirm, 7);

    }
}
