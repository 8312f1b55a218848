/*
 * Runs a height animation: on each frame the animated integer becomes the target view's layout
 * height, and the params are set back on the view so it lays out again.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.allmodules.ui.history.HistoryDetailActivity;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;

    public HeightUpdateListener(LinearLayout target) {
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = HistoryDetailActivity.INITIAL_STATE;
        int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        View view = this.target;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view must already have layout params, from a parent or assigned directly, before the
        // animation runs.
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
