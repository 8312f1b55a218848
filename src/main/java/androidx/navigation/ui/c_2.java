// TEMPORARY skeleton: the real class waits in pending/
package androidx.navigation.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.digitalpayment.partner.webview.ui.WebViewFragment;

public final class c_2 implements Runnable, OnItemClickListener, WebViewFragment.TitleListener,
        CheckOutFragment.PaymentCallback {
    public final Object b;
    public final int a;

    public c_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public final void onComplete(String pin, String prepayId) {
    }

    @Override
    public final void onCancel() {
    }
}
