package app.event;

import android.app.Activity;

import androidx.fragment.app.l_2;

import app.bridge.MiniAppEngine;

import org.json.JSONObject;

@EventName("ON_APP_HIDE")
public final class AppHideEvent implements BridgeEvent {
    @Override
    public final void send(Activity activity, MiniAppEngine engine) {
        // send, dispatch and name all defer to the BridgeEvent defaults.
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
