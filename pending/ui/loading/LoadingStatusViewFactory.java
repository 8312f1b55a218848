package ui.loading;

import android.view.View;

import com.huawei.common.widget.gloading.GlobalLoadingStatusView;

import g6.b_2;

public final class LoadingStatusViewFactory implements b_2.a_2 {
    @Override // g6.b_2.a_2
    public final View a(b_2.b_3 holder, View view, int i) {
        GlobalLoadingStatusView globalLoadingStatusView;
        // Reuses the given view when it is already a status view; otherwise builds one from the
        // holder.
        if (view instanceof GlobalLoadingStatusView) {
            globalLoadingStatusView = (GlobalLoadingStatusView) view;
        } else {
            globalLoadingStatusView = null;
        }
        if (globalLoadingStatusView == null) {
            globalLoadingStatusView = new GlobalLoadingStatusView(holder.a, holder.b);
        }
        // The status is set on every call, including when the view is reused.
        globalLoadingStatusView.setStatus(i);
        globalLoadingStatusView.setMsgViewVisibility(!"hide_loading_status_msg".equals(null));
        return globalLoadingStatusView;
    }
}
