/*
 * Holds a ConstraintLayout root and one RecyclerView list, both final and set in the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView languageList;

    public ActivityLanguageBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView languageList) {
        this.rootLayout = root;
        this.languageList = languageList;
    }

    /**
     * Returns the ConstraintLayout root; the list is reached through languageList.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
