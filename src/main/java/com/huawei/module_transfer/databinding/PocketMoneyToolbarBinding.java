/*
 * Provides only the getRoot method that ViewBinding requires and keeps no views or fields.
 */
package com.huawei.module_transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PocketMoneyToolbarBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }

}
