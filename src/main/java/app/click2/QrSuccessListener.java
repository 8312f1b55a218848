// TEMPORARY skeleton: the real class waits in pending/
package app.click2;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.util4.BoolCallback;

public final class QrSuccessListener implements BoolCallback, OnLoadMoreListener, OnItemClickListener {
    public QrSuccessListener(AppCompatActivity activity) {
    }
    public final void onResult(boolean success) {
    }
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
    public final void onLoadMore() {
    }
}
