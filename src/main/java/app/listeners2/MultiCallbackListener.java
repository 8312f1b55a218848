// TEMPORARY skeleton: the real class waits in pending/
package app.listeners2;

import androidx.activity.result.ActivityResultCallback;
import com.huawei.common.widget.date.WheelPicker;
import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment;

public final class MultiCallbackListener implements
        ActivityResultCallback, WheelPicker.OnNumberPickedListener, RequestPinDialogFragment.PinCallback
{
    public final Object fragment;

    public MultiCallbackListener(Object fragment)
    {
        this.fragment = fragment;
    }
    public void onItemSelected(int position) {
    }
    public void onSubmit(String password)
    {
    }
    public void onNumberPicked(int position)
    {
    }
    public void onActivityResult(Object result)
    {
    }
}
