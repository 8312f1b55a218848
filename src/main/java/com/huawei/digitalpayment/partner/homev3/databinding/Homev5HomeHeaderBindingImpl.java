/*
 * Concrete binding for the home header layout. A static table maps the header's views to slots,
 * mapBindings fills a 28-slot array from the view tree, and the private constructor casts selected
 * slots into the base class fields. The root ConstraintLayout sits in slot 0. Arguments follow the
 * parent constructor's parameter order rather than slot order, so each cast pairs a slot with a
 * parameter position. Dirty state is one flag under the instance lock: invalidateAll sets it,
 * executeBindings clears it, and no variables or observed fields feed it.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.partner.homev3.R;

/**
* The type Homev 5 home header binding impl.
*/
public class Homev5HomeHeaderBindingImpl extends Homev5HomeHeaderBinding {

    /** 根据id 可以找到对应的view对象index */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;


    static {

        // 27 ids map to slots 1 to 27, and slot 0 is the root ConstraintLayout. The count passed
        // to mapBindings must be one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserHead, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.tvOperatorName1, 3);
        sViewsWithIds.put(R.id.operatorNameRl, 4);
        sViewsWithIds.put(R.id.tvOperatorName, 5);
        sViewsWithIds.put(R.id.levelText, 6);
        sViewsWithIds.put(R.id.levelHeadImg, 7);
        sViewsWithIds.put(R.id.homeLevelImg, 8);
        sViewsWithIds.put(R.id.ivHomeNotification, 9);
        sViewsWithIds.put(R.id.ivHomeSearch, 10);
        sViewsWithIds.put(R.id.baseline, 11);
        sViewsWithIds.put(R.id.tvBalance, 12);
        sViewsWithIds.put(R.id.ivBalanceEye, 13);
        sViewsWithIds.put(R.id.tvBalanceValue, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tvCommission, 16);
        sViewsWithIds.put(R.id.tvCommissionValue, 17);
        sViewsWithIds.put(R.id.tvAnnuityCommission, 18);
        sViewsWithIds.put(R.id.tvAnnuityCommissionValue, 19);
        sViewsWithIds.put(R.id.tvAirtime, 20);
        sViewsWithIds.put(R.id.tvAirtimeValue, 21);
        sViewsWithIds.put(R.id.ivArrow, 22);
        sViewsWithIds.put(R.id.tv_red_dot, 23);
        sViewsWithIds.put(R.id.view_notification, 24);
        sViewsWithIds.put(R.id.totalBalance, 25);
        sViewsWithIds.put(R.id.hiddenAmount, 26);
        sViewsWithIds.put(R.id.toggleButton, 27);
    }

    public Homev5HomeHeaderBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 28 = the root plus 27 id slots. A new view id needs both a map entry and a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
    }

    private Homev5HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the parent constructor. For example, the first argument is slot 8
        // (homeLevelImg) and the seventh is slot 1 (ivUserHead, a RoundImageView). Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, view
                , (ImageView) bindings[8]
                , (ImageView) bindings[22]
                , (ImageView) bindings[13]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (RoundImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (ImageView) bindings[27]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view.
        setRootTag(view);
        // Runs last, after the fields and tags are set, to schedule the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; one bit covers the whole header.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }




    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { // localFieldId 是binding 中变量顺序
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bind only clears the flag; the header's views are filled by other code, not by
            // expressions here.
            mDirtyFlags = 0L;
        }
    }
}
