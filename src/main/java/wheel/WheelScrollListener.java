package wheel;

import com.huawei.baselibs2.widget.wheelview.WheelView;

/**
 * Told when the user starts moving a wheel and when it has settled on an item.
 */
public interface WheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
