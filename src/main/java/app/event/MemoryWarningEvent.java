/*
 * Bridge event ON_MEMORY_WARNING whose payload carries a single integer; for example, level 10
 * becomes {"level": 10}. Page notification, engine dispatch and name lookup are all handed to the
 * shared helper.
 */
package app.event;

import android.app.Activity;


import app.bridge.MiniAppEngine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 内存警告事件
 */
@EventName("ON_MEMORY_WARNING")
public final class MemoryWarningEvent implements BridgeEvent {
    /**
     * Passed through unchanged; this class neither checks its range nor maps it to other values.
     */
    public final int level;

    public MemoryWarningEvent(int level) {
        this.level = level;
    }

    @Override
    public final void notifyPage(Activity activity, MiniAppEngine engine) {
        BridgeEvent.BridgeEventHelper.INSTANCE.notifyCurrentPage(this, activity, engine);
    }

    @Override
    public final JSONObject buildPayload(Activity activity) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("level", level);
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
        // Erasure drops the cast, so the JSONException leaves buildPayload unwrapped, although no
        // throws clause declares it.
        throw (T) thrown;
    }
}
