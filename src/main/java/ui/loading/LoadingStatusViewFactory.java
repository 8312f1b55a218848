/*
 * Supplies the view for a loading status. It reuses the given view when that view is already a
 * GlobalLoadingStatusView, otherwise creates one with the holder's context and retry task, then
 * applies the status.
 */
package ui.loading;

import android.view.View;

import com.huawei.common.widget.gloading.GlobalLoadingStatusView;

import loading.LoadingDialogManager;

public final class LoadingStatusViewFactory implements LoadingDialogManager.Adapter {
    @Override // loading.LoadingDialogManager.Adapter
    public final View getView(LoadingDialogManager.Holder holder, View view, int status) {
        GlobalLoadingStatusView globalLoadingStatusView;
        // A null view, or a view of another type, cannot be reused, so a new one is built below.
        if (view instanceof GlobalLoadingStatusView) {
            globalLoadingStatusView = (GlobalLoadingStatusView) view;
        } else {
            globalLoadingStatusView = null;
        }
        if (globalLoadingStatusView == null) {
            globalLoadingStatusView = new GlobalLoadingStatusView(holder.context, holder.getRetryTask());
        }
        globalLoadingStatusView.setStatus(status);
        globalLoadingStatusView.setMsgViewVisibility(!"hide_loading_status_msg".equals(null));
        return globalLoadingStatusView;
    }
}
