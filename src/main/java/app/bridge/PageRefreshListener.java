/*
 * Handles a swipe-to-refresh gesture on a page by showing the refresh spinner, sending a
 * pull-down-refresh signal to the page's native view and scheduling a follow-up task five seconds
 * later.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

import com.huawei.astp.macle.engine.BasePage;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BasePage page;

    public PageRefreshListener(BasePage basePage) {
        this.page = basePage;
    }

    @Override
    public final void onRefresh() {
        // Looper.myLooper() is null on a thread without a looper, and then nothing happens at all,
        // not even the spinner.
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            BasePage basePage = this.page;
            basePage.getSwipeRefresh().setRefreshing(true);
            basePage.getViewNative().sendPullDownRefresh();
            // The UiActionTask gets this page and 0, and runs 5000 ms later on the same looper
            // that handled the gesture.
            new Handler(myLooper).postDelayed(new UiActionTask(basePage, 0), 5000L);
        }
    }
}
