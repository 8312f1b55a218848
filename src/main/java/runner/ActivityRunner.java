package runner;

import android.app.Activity;

/**
 * Delayed task of a screen; the kind picks the action. Kind 2: the invitation screen closes once
 * its success message has been shown. Any other kind does nothing.
 */
public final class ActivityRunner implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((Activity) target).finish();
                return;
            default:
                return;
        }
    }
}
