/*
 * Data binding for the date-picker dialog layout. The constructor finds the root and seven child
 * views once, and pending work is tracked with a single dirty flag. No variable is stored, so
 * executeBindings only clears the flag.
 */
package com.huawei.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

/**
 * 选择日期弹窗
 *
 */
public class CommonDialogDatePickerBindingImpl extends CommonDialogDatePickerBinding  {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, which has no
     * entry.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.line, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.ll_date, 3);
        viewIds.put(R.id.wheelyear, 4);
        viewIds.put(R.id.wheelMonth, 5);
        viewIds.put(R.id.wheelDay, 6);
        viewIds.put(R.id.btn_confirm, 7);
    }

    /**
     * Starts at -1 with all bits set, and invalidateAll in the constructor resets it to 1; 0 means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public CommonDialogDatePickerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // 8 is the slot count: the root plus the seven ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, viewIds);
        // the casts check the types of the bound views
        LoadingButton btnConfirm = (LoadingButton) bindings[7];
        RoundTextView line = (RoundTextView) bindings[1];
        LinearLayout llDate = (LinearLayout) bindings[3];
        TextView tvTitle = (TextView) bindings[2];
        WheelPicker wheelDay = (WheelPicker) bindings[6];
        WheelPicker wheelMonth = (WheelPicker) bindings[5];
        WheelPicker wheelyear = (WheelPicker) bindings[4];
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, as in hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
