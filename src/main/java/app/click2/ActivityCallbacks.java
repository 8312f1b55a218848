// TEMPORARY skeleton: the real class waits in pending/
package app.click2;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.util4.BoolCallback;

public final class ActivityCallbacks implements BoolCallback, OnItemClickListener {
    public ActivityCallbacks(AppCompatActivity activity) {
    }
    public final void onResult(boolean success) {
    }
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
