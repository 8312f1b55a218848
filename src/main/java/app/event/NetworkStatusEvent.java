/*
 * Bridge event ON_NETWORK_STATUS_CHANGE that reports connectivity as two payload fields. For
 * example, a connection on wifi gives {"isConnected": true, "networkType": "wifi"}. The shared
 * helper handles page notification, engine dispatch and naming.
 */
package app.event;

import android.app.Activity;


import app.bridge.MiniAppEngine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 网络状态变更事件
 */
@EventName("ON_NETWORK_STATUS_CHANGE")
public final class NetworkStatusEvent implements BridgeEvent {
    public final boolean isConnected;
    public final String networkType;

    public NetworkStatusEvent(boolean isConnected, String networkType) {
        this.isConnected = isConnected;
        this.networkType = networkType;
    }

    @Override
    public final void notifyPage(Activity activity, MiniAppEngine engine) {
        BridgeEvent.BridgeEventHelper.INSTANCE.notifyCurrentPage(this, activity, engine);
    }

    @Override
    public final JSONObject buildPayload(Activity activity) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("isConnected", isConnected);
            // In org.json, putting a null value removes the key, so a null networkType leaves only
            // isConnected in the payload.
            obj.put("networkType", networkType);
            return obj;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void dispatch(Activity activity, MiniAppEngine engine) {
        BridgeEvent.BridgeEventHelper.INSTANCE.dispatchToEngine(this, activity, engine);
    }

    @Override
    public final String name() {
        return BridgeEvent.BridgeEventHelper.INSTANCE.getEventName(this);
    }

    // 不声明受检异常, 原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the checked exception without declaring it; the erased cast to T makes the
        // compiler accept this.
        throw (T) thrown;
    }
}
