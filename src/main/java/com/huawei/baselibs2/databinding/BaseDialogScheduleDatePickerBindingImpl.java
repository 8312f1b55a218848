/*
 * Concrete data binding for the day, month and year picker dialog. It maps the view tree into
 * slots with viewIdMap, hands the wheels and confirm button to the superclass, tags the root and
 * tracks pending rebinds in dirtyFlags.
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

public class BaseDialogScheduleDatePickerBindingImpl extends BaseDialogScheduleDatePickerBinding  {
    /**
     * -1 sets every bit, so a new binding starts out pending; invalidateAll sets 1 and
     * executeBindings sets 0, both under a lock on this instance.
     */
    @SuppressWarnings("UnusedDeclaration")
    public long dirtyFlags = -1L;

    public BaseDialogScheduleDatePickerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: slot 0 for the root and slots 1 to 8 from viewIdMap.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private BaseDialogScheduleDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 8 is btn_confirm, and slots 5, 6 and 7 are the day, month and year wheels, passed
        // in that order.
        super(bindingComponent, root,(LoadingButton) bindings[8],
                (WheelPicker) bindings[5], (WheelPicker) bindings[6], (WheelPicker) bindings[7]);

        ((RoundConstraintLayout) bindings[0]).setTag("layout/common_dialog_date_picker_0");

        setRootTag(root);

        // Sets dirtyFlags to 1 and requests a rebind so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (BaseDialogScheduleDatePickerBindingImpl.this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (BaseDialogScheduleDatePickerBindingImpl.this) {
            dirtyFlags = (long) 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (BaseDialogScheduleDatePickerBindingImpl.this) {
            dirtyFlags = 0;
        }
    }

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
        viewIdMap.put(R.id.btn_confirm, 8);

    }
}
