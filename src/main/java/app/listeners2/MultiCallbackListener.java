/*
 * Receives PIN submission, wheel picks, activity results and list or address selection callbacks
 * for one host object; each handler casts the stored host to its own screen type, so each instance
 * suits only the callbacks that host uses.
 */
package app.listeners2;


import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.astp.macle.ui.BaseActivity;
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment;
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.viewlibs.view.PinEditText;


public final class MultiCallbackListener implements
        PinEditText.OnSubmitListener, ActivityResultCallback, WheelPicker.OnNumberPickedListener, RequestPinDialogFragment.PinCallback, DataBindingAdapter.OnItemClickListener, FillOutInformationAddressDetailFragment.ItemSelectCallback
{
    /**
     * The host screen or dialog, cast by each callback to the type it expects.
     */
    public final Object fragment;

    public MultiCallbackListener(Object fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onSubmit(String password)
    {
        CheckOutFragment f = (CheckOutFragment) fragment;
        CheckOutFragment.PaymentCallback cb = f.callback;
        // With no payment callback the PIN is ignored and the field keeps its text.
        if (cb != null) {
            // wasPaused is false while onComplete runs and the PIN field is cleared, and is true
            // afterwards.
            f.wasPaused = false;
            // The PIN goes out with extraInfo, the prepay id stored by CheckoutResponseCallback.
            cb.onComplete(password, f.extraInfo);
            f.binding.editPin.setText("");
            f.wasPaused = true;
        }
    }

    @Override
    public void onNumberPicked(int position)
    {
        TransactionHistoryDatePickerDialog f = (TransactionHistoryDatePickerDialog) fragment;
        // The picked value becomes the hour before updateMinutes runs, so the minutes are rebuilt
        // for the new hour.
        f.hour = position;
        f.updateMinutes();
    }

    @Override
    public void onSavingItemClicked(DataBindingAdapter adapter, Object data)
    {
    }

    @Override
    public void onActivityResult(Object result)
    {
        // The result must be an ActivityResult and the host a BaseActivity, or the casts throw.
        BaseActivity.Companion.onTakePictureResult(
                (com.huawei.astp.macle.ui.BaseActivity) fragment,
                (ActivityResult) result
        );
    }
}
