/*
 * Handles two sticky EventBus events on the main thread: an AdParams ad popup and an UpdateInfo
 * version prompt. Each handler acts only when the current activity carries the ActivityTag
 * "/homev3/main" and is a FragmentActivity. Because the events are sticky, one posted before the
 * home screen is up stays stored and is delivered again when a subscriber registers. The sticky
 * copy is removed only once all checks pass, so the home screen consumes it.
 */
package app.homead;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.context.AppContext;
import app.version.VersionHelper;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.base.ActivityTag;
import com.huawei.digitalpayment.partner.basic.adpop.AdDialog;
import com.huawei.digitalpayment.partner.basic.adpop.AdParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateInfo;

public final class HomeAdEventHandler {

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowAdEvent(AdParams adParams) {
        Activity a = AppContext.lifecycleCallbacks.currentActivity;
        ActivityTag tag = a.getClass().getAnnotation(ActivityTag.class);
        if (tag == null) {
            return;
        }
        String currentName = tag.value();
        if (!"/homev3/main".equals(currentName)) {
            return;
        }
        if (!(a instanceof FragmentActivity)) {
            return;
        }
        // The event is removed before the interval check, so an ad held back by the interval is
        // dropped rather than kept for later.
        EventBus.getDefault().removeStickyEvent(adParams);
        FragmentActivity activity = (FragmentActivity) a;
        // The stored value is the earliest time the next ad may appear. When nothing is stored
        // yet, the default 0 lets the first ad show.
        boolean show = System.currentTimeMillis() > SPUtils.getInstance().getLong("HomePageAdInterval", 0L);
        if (show) {
            // The interval is in seconds. For example, 3600 becomes 3,600,000 ms, which holds the
            // next ad back for one hour from now.
            long showInterval = adParams.getShowInterval() * 1000;
            long nextShowTime = System.currentTimeMillis() + showInterval;
            SPUtils.getInstance().put("HomePageAdInterval", nextShowTime);
            AdDialog dialog = new AdDialog();
            dialog.adParams = adParams;
            dialog.show(activity.getSupportFragmentManager(), "AdDialog");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVersionVerifyEvent(UpdateInfo event) {
        Activity a = AppContext.lifecycleCallbacks.currentActivity;
        ActivityTag tag = a.getClass().getAnnotation(ActivityTag.class);
        if (tag == null) {
            return;
        }
        if (!"/homev3/main".equals(tag.value())) {
            return;
        }
        if (!(a instanceof FragmentActivity)) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        VersionHelper.show(a, event, true);
    }
}
