package listener;

import android.view.View;

import event.EnterPinEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Click on a control of the PIN entry screen, told apart by its index: 1 is the close button,
 * which ends the entry without a PIN (an empty EnterPinEvent).
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final int index;

    public IndexedClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 1) {
            EventBus.getDefault().post(new EnterPinEvent(""));
        }
    }
}
