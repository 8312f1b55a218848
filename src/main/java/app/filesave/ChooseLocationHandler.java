/*
 * Opens a location picker for the mini-app, seeded with the initLat and initLng strings, and
 * forwards the picked location to JavaScript. The picker comes from the shared ServiceManager,
 * where it is created and stored on first use, so later calls reuse the same instance. handle
 * itself never answers the callback; the reply is sent only from ChooseLocationCallback.onSuccess.
 */
package app.filesave;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;
import app.listener.ActionCallback;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import service.ServiceManager;
import app.util4.LocationChooserImpl;

import com.huawei.common.exception.BaseException;

import org.json.JSONObject;

@RequiredPermissions("chooseLocation")
public final class ChooseLocationHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull JSONObject data, @NonNull JsCallback cb) throws Exception {
        // optString yields an empty string for a missing coordinate, so the chooser receives ""
        // rather than null.
        String initLat = data.optString("initLat");
        String initLng = data.optString("initLng");
        ServiceManager manager = ServiceManager.Holder.INSTANCE;
        ActionCallback chooser = manager.locationChooser;
        // Fall back to the default chooser when none has been registered
        if (chooser == null) {
            chooser = new LocationChooserImpl();
            manager.locationChooser = chooser;
        }

        // The host activity must be a FragmentActivity or this cast throws.
        chooser.onAction((FragmentActivity) ctx.getContainer().getHostActivity(), initLat, initLng,
                new ChooseLocationCallback(cb));
    }

    @Override
    public final String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public final void handleWithContainer(MiniAppApiContext ctx, JSONObject data, JsCallback cb) {
        JsBridgeUtils.invokeSafely(this, ctx, data, cb);
    }

    /**
     * Wraps the JS callback so the chooser's RequestCallback result can be relayed back.
     */
    public static final class ChooseLocationCallback implements RequestCallback {
        public final JsCallback callback;

        public ChooseLocationCallback(JsCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onError(BaseException e) {
        }

        @Override
        public final void onData(Object o) {
        }

        @Override
        public final void onComplete() {
        }

        /**
         * The result object must be a JSONObject; it is passed to JavaScript unchanged.
         */
        @Override
        public final void onSuccess(Object o) {
            JSONObject result = (JSONObject) o;
            this.callback.success(result);
        }
    }
}
