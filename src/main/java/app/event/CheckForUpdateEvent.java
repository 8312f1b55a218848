/*
 * Bridge event ON_CHECK_FOR_UPDATE that tells the mini-app whether an update exists, using the
 * payload {"hasUpdate": true} or {"hasUpdate": false}. The constructor resolves the name once.
 * Notification, engine dispatch and naming go through the shared helper.
 */
package app.event;

import android.app.Activity;


import app.bridge.MiniAppEngine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 检测更新的回调结果
 */
@EventName("ON_CHECK_FOR_UPDATE")
public final class CheckForUpdateEvent implements BridgeEvent {
    /**
     * Copied as-is into the payload under the key hasUpdate.
     */
    public final boolean hasUpdate;

    public CheckForUpdateEvent(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        name();
    }

    @Override
    public final void notifyPage(Activity activity, MiniAppEngine engine) {
        BridgeEvent.BridgeEventHelper.INSTANCE.notifyCurrentPage(this, activity, engine);
    }

    @Override
    public final JSONObject buildPayload(Activity activity) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("hasUpdate", hasUpdate);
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
        // The cast to T is erased, so the caught exception is rethrown unchanged while T is
        // inferred as RuntimeException at the call site, needing no throws clause.
        throw (T) thrown;
    }
}
