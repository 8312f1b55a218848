/*
 * Finishes a collapse that ExpandToggleListener started. When the height animation ends, the
 * content becomes GONE and the toggle is tagged "false", which ExpandToggleListener reads as
 * collapsed on the next click.
 */
package app.dispatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

public final class CollapseEndListener extends AnimatorListenerAdapter {
    public final LinearLayout contentView;
    public final LinearLayout toggleView;

    public CollapseEndListener(LinearLayout contentView, LinearLayout toggleView) {
        this.contentView = contentView;
        this.toggleView = toggleView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.contentView.setVisibility(View.GONE);
        this.toggleView.setTag("false");
    }
}
