/*
 * Bridge event annotated ON_APP_SHOW with no data of its own, so buildPayload always returns a
 * new, empty JSON object. The constructor resolves the name once. Page notification, engine
 * dispatch and name lookup all go through the shared BridgeEventHelper instance.
 */
package app.event;

import android.app.Activity;


import app.bridge.MiniAppEngine;

import org.json.JSONObject;

@EventName("ON_APP_SHOW")
public final class AppShowEvent implements BridgeEvent {
    public AppShowEvent() {
        name();
    }

    @Override
    public final void notifyPage(Activity activity, MiniAppEngine engine) {
        BridgeEvent.BridgeEventHelper.INSTANCE.notifyCurrentPage(this, activity, engine);
    }

    @Override
    public final JSONObject buildPayload(Activity activity) {
        return new JSONObject();
    }

    @Override
    public final void dispatch(Activity activity, MiniAppEngine engine) {
        BridgeEvent.BridgeEventHelper.INSTANCE.dispatchToEngine(this, activity, engine);
    }

    @Override
    public final String name() {
        return BridgeEvent.BridgeEventHelper.INSTANCE.getEventName(this);
    }
}
