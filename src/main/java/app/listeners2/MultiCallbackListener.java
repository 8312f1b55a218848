// TEMPORARY skeleton: the real class waits in pending/
package app.listeners2;

import androidx.activity.result.ActivityResultCallback;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.viewlibs.view.PinEditText;
import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment;

/**
 * TEMPORARY skeleton: onSubmit (the check-out PIN field) and onNumberPicked (the date picker's hour
 * wheel) hold the real class's bodies; the other callbacks serve screens that wait with the real
 * class in pending/.
 */
public final class MultiCallbackListener implements
        PinEditText.OnSubmitListener, ActivityResultCallback, WheelPicker.OnNumberPickedListener, RequestPinDialogFragment.PinCallback
{
    public final Object fragment;

    public MultiCallbackListener(Object fragment)
    {
        this.fragment = fragment;
    }

    public void onItemSelected(int position) {
        // The address fill-out screen's callback waits with the real class in pending/
    }

    @Override
    public void onSubmit(String password)
    {
        CheckOutFragment f = (CheckOutFragment) fragment;
        CheckOutFragment.PaymentCallback cb = f.callback;
        // Without a callback the PIN stays in the field and nothing happens.
        if (cb != null) {
            // wasPaused is false while the callback runs and the field is cleared, and true
            // afterwards.
            f.wasPaused = false;
            cb.onComplete(password, f.extraInfo);
            f.binding.editPin.setText("");
            f.wasPaused = true;
        }
    }

    @Override
    public void onNumberPicked(int position)
    {
        // The hour is stored before updateMinutes, so the minutes are recomputed for the new hour.
        TransactionHistoryDatePickerDialog f = (TransactionHistoryDatePickerDialog) fragment;
        f.hour = position;
        f.updateMinutes();
    }

    @Override
    public void onActivityResult(Object result)
    {
        // The mini-app camera result waits with the real class in pending/
    }
}
