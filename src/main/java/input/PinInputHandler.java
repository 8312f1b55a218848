package input;

import com.huawei.ethiopia.basepin.widget.PinInputKeyboard;
import com.huawei.payment.mvvm.DataBindingActivity;

/**
 * The PIN keyboard's input listener: it carries the PIN screen, whose binding the keyboard writes
 * the pressed keys into and whose context dials the forgotten-PIN number.
 */
public final class PinInputHandler implements PinInputKeyboard.OnInputListener {
    public final DataBindingActivity activity;

    public PinInputHandler(DataBindingActivity activity) {
        this.activity = activity;
    }
}
