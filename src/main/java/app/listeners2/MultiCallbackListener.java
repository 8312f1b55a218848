// TEMPORARY skeleton: the real class waits in pending/
package app.listeners2;

import androidx.activity.result.ActivityResultCallback;
import com.huawei.common.widget.date.WheelPicker;

public final class MultiCallbackListener implements
        ActivityResultCallback, WheelPicker.OnNumberPickedListener
{
    public MultiCallbackListener(Object fragment)
    {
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
