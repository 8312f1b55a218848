/*
 * Satisfies ViewBinding through getRoot alone and keeps no references to any views of its layout.
 */
package com.huawei.ethiopia.ethiopialib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EthiopiaMainRefreshHeaderBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
