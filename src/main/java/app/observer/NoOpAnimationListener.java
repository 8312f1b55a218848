/*
 * Implements all three AnimationListener callbacks with empty bodies, so the start, repeat and end
 * events of an animation it is attached to trigger nothing.
 */
package app.observer;

import android.view.animation.Animation;

public final class NoOpAnimationListener implements Animation.AnimationListener {

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
