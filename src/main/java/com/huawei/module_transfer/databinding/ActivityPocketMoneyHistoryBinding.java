/*
 * Holds the three views of the pocket money history layout as final fields. The generated subclass
 * supplies them after looking them up, so callers reach the views without findViewById.
 */
package com.huawei.module_transfer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPocketMoneyHistoryBinding extends ViewDataBinding{
    @NonNull
    public final LinearLayout emptyHistoryLayout;
    @NonNull
    public final RoundRecyclerView historyRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityPocketMoneyHistoryBinding(Object _bindingComponent, View _root, LinearLayout emptyHistoryLayout, RoundRecyclerView historyRecyclerView, SmartRefreshLayout refreshLayout
    ) {
        // Passing 0 tells the base binding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0
        );
        this.emptyHistoryLayout = emptyHistoryLayout;
        this.historyRecyclerView = historyRecyclerView;
        this.refreshLayout = refreshLayout;
    }

}
