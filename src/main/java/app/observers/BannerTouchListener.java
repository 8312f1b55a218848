package app.observers;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.digitalpayment.partner.homev3.fragment.HomeBannerObserver;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeBannerV3Fragment;

import java.util.List;

/**
 * Touches on the banner container: a finger on the banner stops the auto-scroll, and lifting it
 * (or a cancelled gesture) re-arms it with the delay of the banner then on screen. The touch is
 * never consumed, so the pager still swipes.
 */
public final class BannerTouchListener implements View.OnTouchListener {
    public final HomeBannerObserver observer;
    public final List model;

    public BannerTouchListener(HomeBannerObserver observer, List model) {
        this.observer = observer;
        this.model = model;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        HomeBannerV3Fragment fragment = observer.fragment;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            fragment.handler.removeCallbacks(fragment.scrollRunnable);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            HomeBannerV3Fragment.scheduleNext(fragment, model);
        }
        return false;
    }
}
