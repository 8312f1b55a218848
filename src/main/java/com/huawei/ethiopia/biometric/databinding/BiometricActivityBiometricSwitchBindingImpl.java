/*
 * Concrete binding for the biometric switch layout: a static id-to-slot table drives one
 * mapBindings pass over the view tree, and the mapped views are cast and passed to the base
 * constructor. A dirty flag records whether a rebind is pending; with no variables or observable
 * fields, executeBindings only clears it.
 */
package com.huawei.ethiopia.biometric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.biometric.R;

public class BiometricActivityBiometricSwitchBindingImpl extends BiometricActivityBiometricSwitchBinding {
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 1 to 8 follow the layout's rows: each row id, then its text view, then its check
        // button; slot 0 stays free for the view read as LinearLayout.
        viewIdToIndex.put(R.id.cl_face_login, 1);
        viewIdToIndex.put(R.id.tv_face_login, 2);
        viewIdToIndex.put(R.id.cb_face_login, 3);
        viewIdToIndex.put(R.id.cl_fingerprint_login, 4);
        viewIdToIndex.put(R.id.tv_fingerprint_login, 5);
        viewIdToIndex.put(R.id.cb_fingerprint_login, 6);
        viewIdToIndex.put(R.id.ll_biometric_pay, 7);
        viewIdToIndex.put(R.id.tv_biometric_payment, 8);
    }
    public BiometricActivityBiometricSwitchBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The 9 covers slot 0 plus the eight mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9,
                null, viewIdToIndex));
    }
    private BiometricActivityBiometricSwitchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Example of the cast order: slot 3 (cb_face_login) becomes faceLoginCheckBox, slot 6
        // becomes fingerprintLoginCheckBox, slots 1 and 4 become the two rows, and slot 7 becomes
        // the pay layout.
        super((Object) dataBindingComponent, view, (ImageButton) objArr[3], (ImageButton) objArr[6],
                (RoundConstraintLayout) objArr[1], (RoundConstraintLayout) objArr[4], (RoundLinearLayout) objArr[7]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        // The -1 value marks every bit dirty until invalidateAll, called at the end of this
        // constructor, sets the flag to 1.
        dirtyFlags = -1L;
        // This clears the tag that mapBindings used to find the view; setRootTag then links this
        // binding to the root.
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[8];
        TextView textView2 = (TextView) objArr[2];
        TextView textView3 = (TextView) objArr[5];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
