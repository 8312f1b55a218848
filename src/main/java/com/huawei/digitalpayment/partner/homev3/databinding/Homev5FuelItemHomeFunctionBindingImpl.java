/*
 * Concrete binding for the fuel function item. A static table assigns the icon, red dot,
 * notification view and name label to slots 1 to 4, with the root in slot 0. The public
 * constructor fills a five-slot array from the view tree, and the private one casts chosen slots
 * into the base fields. The only state is dirtyFlags, set by invalidateAll and cleared by
 * executeBindings, since setVariable stores nothing and no fields are observed.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.partner.homev3.R;

public class Homev5FuelItemHomeFunctionBindingImpl extends Homev5FuelItemHomeFunctionBinding {


    /** 根据id 可以找到对应的view对象index */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivFunctionIcon, 1);
        viewIdMap.put(R.id.tvRedDot, 2);
        viewIdMap.put(R.id.viewNotification, 3);
        viewIdMap.put(R.id.tvFunctionName, 4);
    }

    public Homev5FuelItemHomeFunctionBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Five is the root plus four ids; the highest slot, 4, must stay below this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private Homev5FuelItemHomeFunctionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: the name label is slot 4 and the red dot slot
        // 2, so a new field needs its matching slot index here.
        super(bindingComponent, view
                , (RoundConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (RoundTextView) bindings[2]);

        // rootLayout is slot 0, so this clears the tag on the layout root.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns a single bit; any nonzero value makes hasPendingBindings report true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { // localFieldId 是binding 中变量顺序
        // No observed fields exist, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bind only resets the flag, leaving the views as the layout inflated them.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
