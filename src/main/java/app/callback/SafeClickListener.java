/*
 * Click listener that passes a click on to onSafeClick only if at least 600 ms have passed since
 * the last accepted click on the same view. The time of that click is kept as a tag on the view.
 */
package app.callback;

import android.view.View;

import com.huawei.common.R;

/**
 * 忽略 600ms 内的重复点击
 */
public abstract class SafeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        int view_last_click_time = R.id.view_last_click_time;
        Object tag = v.getTag(view_last_click_time);
        if (tag == null) {
            v.setTag(view_last_click_time, currentTimeMillis);
            onSafeClick(v);
        } else {
            // Dropped clicks do not update the tag, so the window counts from the last accepted
            // click. For example, clicks at 1000, 1400 and 1700 ms give gaps of 400 (dropped) and
            // 700 (accepted).
            long millis = (currentTimeMillis - (long) tag);
            if (millis < 600) {
                return;
            }
            v.setTag(view_last_click_time, currentTimeMillis);
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
