/*
 * Hides input when the transfer screen is touched. On ACTION_DOWN it closes the custom amount
 * keyboard if it is showing, hides the system soft keyboard for the touched view and moves focus
 * to the root layout.
 */
package transfer.bank;

import com.blankj.utilcode.util.KeyboardUtils;

import android.view.MotionEvent;
import android.view.View;

import com.huawei.payment.transfer.bank.activity.B2CTransferActivity;

/**
 * 触摸事件，点击外部自动收起
 */
public final class B2CTransferTouchListener implements View.OnTouchListener {
    public final B2CTransferActivity activity;

    public B2CTransferTouchListener(B2CTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (activity.keyboardPop.isShowing()) {
                activity.keyboardPop.hideKeyboard();
            }
            KeyboardUtils.hideSoftInput(v);
            activity.binding.rootLayout.requestFocus();
            activity.binding.rootLayout.setFocusableInTouchMode(true);
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
