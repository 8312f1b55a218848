/*
 * Rejects a click that follows the last accepted click on the same view by less than the given
 * interval, keeping that time as a tag on the view.
 */
package app.keys;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.huawei.payment.allmodules.R;

/**
 * 防止短时间内多次执行 某一个点击方法，如防止用户手抖等原因造成的多次点击
 * @noinspection ALL
 */
public final class ClickGuard {

    public static boolean isRepeatedClick(@NonNull View target, @IntRange(from = 0) long interval) {
        long nowTime = System.currentTimeMillis();
        Object lastClickObj = target.getTag(R.id.last_click_time);
        if (lastClickObj == null) {
            target.setTag(R.id.last_click_time, nowTime);
            return false;
        }
        long lastClickTime = (long) lastClickObj;
        // Only accepted clicks refresh the stored time, so rejected taps don't extend the wait:
        // with interval 500, clicks at 1000, 1300 and 1600 are accepted, rejected, accepted.
        boolean isQuick = (nowTime - lastClickTime < interval);
        if (!isQuick) {
            target.setTag(R.id.last_click_time, nowTime);
        }
        return isQuick;
    }
}
