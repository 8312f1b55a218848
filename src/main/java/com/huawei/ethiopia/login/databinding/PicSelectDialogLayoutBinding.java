/*
 * Satisfies the ViewBinding interface through getRoot alone; the class declares no fields and no
 * other methods.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PicSelectDialogLayoutBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
