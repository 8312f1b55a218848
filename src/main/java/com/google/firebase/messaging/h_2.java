package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Lambda group (b: the captured owner, a: the kind). Kind 7: pulling TransactionRecordsFragment's
 * list down marks a refresh as pending (so the loading state is not shown over the pull) and
 * reloads the first page. Any other kind does nothing.
 */
public final class h_2 implements OnRefreshListener {
    public final Object b;
    public final int a;

    public h_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (this.a) {
            case 7:
                TransactionRecordsFragment fragment = (TransactionRecordsFragment) this.b;
                fragment.setPendingRefresh(true);
                fragment.loadRecords(true);
                return;
            default:
                return;
        }
    }
}
