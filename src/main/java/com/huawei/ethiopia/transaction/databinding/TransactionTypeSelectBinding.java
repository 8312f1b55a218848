/*
 * Implements ViewBinding with no view fields and no bind method, and getRoot is its only member.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TransactionTypeSelectBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
