// TEMPORARY skeleton: the real class waits in pending/
package app.click2;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.func.ThrowingFunction;
import app.util4.BoolCallback;

public final class MultiCallback implements
        BoolCallback, OnLoadMoreListener, OnItemClickListener,
        ThrowingFunction {
    public MultiCallback(Object target) {
    }
    public final void onItemSelected(int position) {
    }
    public final Object apply(Object obj) {
        return null;
    }
    public final void onResult(boolean success) {
    }
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
    public final void onLoadMore() {
    }
}
