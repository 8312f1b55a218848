/*
 * Implements ViewBinding with getRoot as its sole member and holds no view fields or inflation
 * logic.
 */
package com.huawei.ethiopia.ethiopialib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EthiopiaDialogAddNoteBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
