package app.event;

import android.app.Activity;

import androidx.fragment.app.l_2;

import app.bridge.MiniAppEngine;

import org.json.JSONObject;

/**
 * @description: 更新失败事件
 */
@EventName("ON_UPDATE_FAILED")
public final class UpdateFailedEvent implements BridgeEvent {
    public UpdateFailedEvent() {
        // The result is discarded. name() calls the default again each time it is used.
        name();
    }

    @Override
    public final void send(Activity activity, MiniAppEngine engine) {
        BridgeEvent.DefaultImpls.send(this, activity, engine);
    }

    @Override
    public final JSONObject buildPayload(Activity activity) {
        return l_2.b(activity, "activity");
    }

    @Override
    public final void dispatch(Activity activity, MiniAppEngine engine) {
        BridgeEvent.DefaultImpls.dispatch(this, activity, engine);
    }

    @Override
    public final String name() {
        return BridgeEvent.DefaultImpls.name(this);
    }
}
