/*
 * Implements the ViewBinding root accessor for the initiator fragment; getRoot returns null and
 * the class holds no views.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TransactionFragmentInitiatorBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }

}
