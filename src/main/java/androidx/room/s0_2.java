package androidx.room;

import android.view.KeyEvent;

import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity;
import com.huawei.payment.cash.databinding.ActivityCashInByVoucherBinding;

import keyboard.KeyBroadKeyListener;

/**
 * Merged key lambdas of the custom keyboards; the kind picks the screen. Kind 5: CashByVoucherActivity's
 * keyboard, whose finish key sends the voucher form as its Next button does once the form is complete.
 * Any other kind does nothing.
 */
public final class s0_2 implements KeyBroadKeyListener {
    public final Object b;
    public final int a;

    public s0_2(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void dispatchKeyEvent(KeyEvent event) {
        switch (this.a) {
            case 5:
                ActivityCashInByVoucherBinding binding = (ActivityCashInByVoucherBinding) ((CashByVoucherActivity) this.b).binding;
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && binding.btnNext.isEnabled()) {
                    binding.btnNext.performClick();
                }
                return;
            default:
                return;
        }
    }
}
