package app.listeners;

import android.view.KeyEvent;

import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity;
import com.huawei.payment.cash.databinding.ActivityCashInByVoucherBinding;
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment;

import keyboard.KeyBroadKeyListener;

/**
 * Merged key lambdas of the custom keyboards; the kind picks the screen. Kind 5: CashByVoucherActivity's
 * keyboard, whose finish key sends the voucher form as its Next button does once the form is complete.
 * Kind 3: the woreda picked in FillOutInformationAddressDetailFragment's woreda dialog fills its woreda
 * field. Any other kind does nothing.
 */
public final class KeyAndSelectListener implements KeyBroadKeyListener, FillOutInformationAddressDetailFragment.ItemSelectCallback {
    public final Object b;
    public final int a;

    public KeyAndSelectListener(Object obj, int i) {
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

    @Override
    public final void onItemSelected(int position) {
        switch (this.a) {
            case 3:
                FillOutInformationAddressDetailFragment fragment = (FillOutInformationAddressDetailFragment) this.b;
                fragment.binding.cvWoreda.getEditText().setText(fragment.woredaOptions[position]);
                return;
            default:
                return;
        }
    }
}
