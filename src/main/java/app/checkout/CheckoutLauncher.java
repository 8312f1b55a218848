/*
 * Starts a checkout screen by routing to a fixed path with the payment scene, button text and a
 * copy of the parameters, after storing the caller's callback on the one shared instance. A null
 * scene reports a cancel instead.
 */
package app.checkout;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.route.Router;

import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.payment.checkout.PaySceneEnum;

import java.util.HashMap;

public final class CheckoutLauncher {
    /**
     * Each startCheckout call that gets past the null-scene check overwrites this, so only the
     * latest caller's callback is kept.
     */
    public CheckoutCallback <TransferResp> callback;

    public interface CheckoutCallback<T> {
        void onSuccess(T data);
        void onCancel();
        void onFailure(int code, String error);
        void onComplete();
    }

    public static final class Holder {
        public static final CheckoutLauncher INSTANCE = new CheckoutLauncher();
    }

    /**
     * 用来发起收银台
     */
    public final void startCheckout(
        FragmentActivity activity, String buttonText, PaySceneEnum paySceneEnum, HashMap <String, Object> params,
        CheckoutCallback <TransferResp> callback) {
        // This returns before the callback is stored, so any earlier stored callback stays in
        // place.
        if (paySceneEnum == null) {
            callback.onCancel();
            return;
        }
        this.callback = callback;
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("paySceneEnum", paySceneEnum);
        bundle.putBoolean("isSupportOd", true);
        bundle.putString("buttonText", buttonText);
        // A shallow copy is put in the bundle, so later changes to the caller's map do not reach
        // it.
        bundle.putSerializable("params", new HashMap <>(params));
        Router.route(activity, "/checkoutModule/commonCheckStand", bundle, null);

    }
}
