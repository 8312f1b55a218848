/*
 * Per-frame listener for AnimationUtils2.animateHeight. It writes each animated int into the
 * view's layout height and requests layout, so the new height is applied on the next layout pass.
 */
package app.loan;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public HeightAnimatorListener(ViewGroup view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int val = (int) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = val;
        view.requestLayout();
    }
}
