package handler;

import android.view.View;

import event.EnterPinEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Click on a link of the PIN entry screen, told apart by its index: 2 is "forgot PIN", which ends
 * the entry with EnterPinEvent("forget").
 */
public final class IndexedClickHandler implements View.OnClickListener {

    public final int index;

    public IndexedClickHandler(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 2) {
            EventBus.getDefault().post(new EnterPinEvent("forget"));
        }
    }
}
