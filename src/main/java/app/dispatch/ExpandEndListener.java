/*
 * Tags the toggle view "true" when the expand animation ends. Until then, a click still sees the
 * previous tag and is treated as collapsed.
 */
package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

public final class ExpandEndListener extends AnimatorListenerAdapter {
    public final LinearLayout toggleView;

    public ExpandEndListener(LinearLayout toggleView) {
        this.toggleView = toggleView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.toggleView.setTag("true");
    }
}
