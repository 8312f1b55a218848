// TEMPORARY skeleton: the real class waits in pending/
package app.dispatch;

import android.view.KeyEvent;
import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.util4.BoolCallback;
import keyboard.KeyBroadKeyListener;

public final class ActivityListener implements OnLoadMoreListener, BoolCallback, OnItemClickListener, KeyBroadKeyListener {
    public ActivityListener(Object obj, int i) {
    }
    public final void onResult(boolean z) {
    }
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
    }
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
    }
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    }
    public final void onLoadMore() {
    }
}
