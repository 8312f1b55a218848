/*
 * Animates view height and image rotation, each over 300 ms. animateHeight keeps its ValueAnimator
 * in the view's tag, so a new call cancels a still-running one, and HeightAnimatorListener applies
 * each value.
 */
package app.loan;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

public final class AnimationUtils2 {

    public static void animateHeight(int to, ViewGroup view) {
        ValueAnimator valueAnimator = (ValueAnimator) view.getTag();
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        // A collapsed view with height 0 starts animating from 1 instead.
        ValueAnimator animator = ValueAnimator.ofInt(Math.max(view.getHeight(), 1), to);
        animator.setDuration(300);
        animator.addUpdateListener(new HeightAnimatorListener(view));
        animator.start();
        view.setTag(animator);
    }

    public static void rotateImage(ImageView imageView, float degree) {
        ViewPropertyAnimator animate = imageView.animate();
        animate.rotation(degree);
        animate.setDuration(300);
        animate.start();
    }
}
