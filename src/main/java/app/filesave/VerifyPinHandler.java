/*
 * Handles the verifyPin bridge call by launching VerifyPinActivity for a result from a headless
 * RequestPinFragment attached to the host activity. The window is dimmed while the PIN screen
 * runs. The RequestCallback placed on the fragment restores full opacity and answers with success
 * or fail. animateWindowAlpha keeps its running animator in the decor view's tag, so a new fade
 * cancels an older one.
 */
package app.filesave;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.common.exception.BaseException;
import com.huawei.customer.digitalpayment.miniapp.garsarex.requestpin.RequestPinFragment;
import com.huawei.customer.digitalpayment.miniapp.garsarex.requestpin.VerifyPinActivity;

import org.json.JSONObject;

import app.callback.RequestCallback;
import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;
import logging.Logger2;

@RequiredPermissions("verifyPin")
public class VerifyPinHandler implements JsApiHandler {

    @Override
    public void handle(@NonNull ApiContext container, @NonNull JSONObject data, @NonNull final JsCallback callback) throws Exception {
        Activity activity = container.getContainer().getHostActivity();
        String channel = data.optString("channel");
        final FragmentActivity mActivity = (FragmentActivity) activity;
        final FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        // The fragment is reused by its tag, so repeated calls share one instance, and each call
        // replaces its callback with the one created below.
        RequestPinFragment findFragmentByTag = (RequestPinFragment) mActivity.getSupportFragmentManager().findFragmentByTag("RequestPinFragment");
        if (findFragmentByTag == null) {
            findFragmentByTag = new RequestPinFragment();
            // commitAllowingStateLoss lets the add proceed even after the activity has saved its
            // state. executePendingTransactions then attaches the fragment at once, so
            // requireContext below does not throw IllegalStateException.
            mActivity.getSupportFragmentManager().beginTransaction().add(findFragmentByTag, "RequestPinFragment").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        final Window window = mActivity.getWindow();
        animateWindowAlpha(window, 0.6f);
        final RequestPinFragment finalFragment = findFragmentByTag;
        findFragmentByTag.callback = new RequestCallback() {
            @Override
            public final void onSuccess(Object value) {
                JSONObject result = (JSONObject) value;
                animateWindowAlpha(window, 1.0f);
                callback.success(result);
            }

            @Override
            public final void onError(BaseException baseException) {
                animateWindowAlpha(window, 1.0f);
                callback.fail();
                Logger2.info("VerifyPin", "fail: " + baseException.getMessage());
            }

            @Override
            public final void onData(Object data) {
            }

            @Override
            public final void onComplete() {
            }
        };
        Intent intent = new Intent(finalFragment.requireContext(), VerifyPinActivity.class);
        intent.putExtra("channels", channel);
        // Launching from the fragment delivers the activity result to that fragment under request
        // code 200, along with the channels extra taken from the channel argument.
        finalFragment.startActivityForResult(intent, 200);
    }

    /**
     * 渐变修改窗口透明度，并取消上一次未结束的渐变
     */
    public static void animateWindowAlpha(final Window window, float toAlpha) {
        // The decor view's tag holds the last animator started here, and cancelling a running one
        // stops the older fade from writing the alpha. The tag is cast to ValueAnimator, so any
        // other object stored there would throw.
        ValueAnimator oldTag = (ValueAnimator) window.getDecorView().getTag();
        if (oldTag != null && oldTag.isRunning()) {
            oldTag.cancel();
        }
        // Starting from the window's current alpha keeps the fade continuous. If a dim is
        // cancelled at 0.8, restoring animates from 0.8 to 1.0 over 300 ms rather than jumping.
        final ValueAnimator animator = ValueAnimator.ofFloat(window.getAttributes().alpha, toAlpha);
        window.getDecorView().setTag(animator);
        animator.setDuration(300L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                window.setAttributes(attributes);
            }
        });
        animator.start();
    }

    @Override
    public String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public void handleWithContainer(MiniAppApiContext context, JSONObject jsonArgs, JsCallback callback) {
        JsBridgeUtils.invokeSafely(this, context, jsonArgs, callback);
    }
}
