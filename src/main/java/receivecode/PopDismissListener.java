package receivecode;

import android.widget.PopupWindow;

import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity;

import util.WindowAlphaUtil;

/**
 * Undoes the dimming of the cash-out screen when the amount popup closes.
 */
public final class PopDismissListener implements PopupWindow.OnDismissListener {
    public final CashOutReceiverCodeActivity activity;

    public PopDismissListener(CashOutReceiverCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowAlphaUtil.setBackgroundAlpha(activity, 1f);
    }
}
