package login.ui;

import android.os.Bundle;
import android.view.View;

import app.route.Router;
import event.EnterPinEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 控件点击事件
 */
public final class ShortcutClickListener implements View.OnClickListener {
    public final int action;

    public ShortcutClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // 0 opens terms and conditions, and 1 opens the list with type "BLACK". Every other value
        // posts EnterPinEvent("forget") on the default EventBus.
        switch (action) {
            case 0:
                Router.route(null, "/loginModule/termsConditions", null, null);
                break;
            case 1:
                Bundle blackBundle = new Bundle();
                blackBundle.putString("type", "BLACK");
                Router.route(null, "/requestMoneyModule/blackOrFavorList", blackBundle, null);
                break;
            default:
                EventBus.getDefault().post(new EnterPinEvent("forget"));
                break;
        }
    }
}
