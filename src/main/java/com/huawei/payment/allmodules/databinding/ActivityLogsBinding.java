/*
 * Holds a LinearLayout root and one RecyclerView, both final and set once by the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityLogsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView logList;

    public ActivityLogsBinding(@NonNull LinearLayout root, @NonNull RecyclerView logList) {
        this.rootLayout = root;
        this.logList = logList;
    }

    /**
     * Returns the LinearLayout root; the list is reached through logList.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
