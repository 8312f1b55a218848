// TEMPORARY skeleton: the real class waits in pending/
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import androidx.annotation.NonNull;

import com.huawei.common.widget.date.WheelPicker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class j_2 implements Runnable, WheelPicker.OnWheelSelectedListener, OnRefreshListener {
    public final Object b;
    public final int a;

    public j_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
    }

    @Override
    public final void onWheelSelected(int position) {
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }
}
