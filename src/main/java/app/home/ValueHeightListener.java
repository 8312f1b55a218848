/*
 * Animates a view's height: on each ValueAnimator frame, the layout height is set to the animated
 * Integer and a new layout is requested.
 */
package app.home;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ValueHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ValueHeightListener(RecyclerView anim) {
        this.view = anim;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        // The animator must produce Integer values, e.g. from ValueAnimator.ofInt, or this cast
        // fails.
        int height = ((Integer) value) .intValue();
        View target = this.view;
        target.getLayoutParams().height = height;
        target.requestLayout();
    }
}
