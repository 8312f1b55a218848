/*
 * Binds a menu row: a rounded root holding an icon, a title, a show-type badge, content text, a
 * nested list, the llMore row with tvMore and ivMore, and bottomView. Nine ids fill slots 1 to 9
 * of a ten-slot array. All nine go to the base constructor, which keeps five. The dirty state
 * lives in one long guarded by the instance lock.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemFinanceMenuBindingImpl extends FinanceItemFinanceMenuBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Any nonzero value means a pass is pending; the constructor leaves it at 1.
     */
    public long dirtyFlags = -1L;

    static {
        // The map order sets the slot numbers, and each value must stay below the count 10 passed
        // to mapBindings.
        viewIndexMap.put(R.id.ivIcon, 1);
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.tvShowType, 3);
        viewIndexMap.put(R.id.tvContent, 4);
        viewIndexMap.put(R.id.recycler_view, 5);
        viewIndexMap.put(R.id.llMore, 6);
        viewIndexMap.put(R.id.tvMore, 7);
        viewIndexMap.put(R.id.ivMore, 8);
        viewIndexMap.put(R.id.bottomView, 9);
    }

    public FinanceItemFinanceMenuBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemFinanceMenuBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // The argument order is bottomView (9), ivIcon (1), ivMore (8), llMore (6), list (5),
        // tvContent (4), tvMore (7), tvShowType (3), tvTitle (2). Swapping two slots of the same
        // type would still compile but bind the wrong view.
        super(dataBindingComponent, view,
            (View) bindings[9],
            (ImageView) bindings[1],
            (ImageView) bindings[8],
            (LinearLayout) bindings[6],
            (RecyclerView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[7],
            (RoundTextView) bindings[3],
            (TextView) bindings[2]);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Called last, after the tag work, so the first pass is scheduled with all views in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int viewId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        // Returns true for every index; nothing is stored.
        return true;
    }
}
