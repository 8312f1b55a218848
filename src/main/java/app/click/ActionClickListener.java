// TEMPORARY skeleton: the real class waits in pending/
package app.click;

import android.view.View;

/**
 * TEMPORARY skeleton of the real hub that waits in pending/: its kind 0 (AddStaffActivity's date
 * pick) names members the built screen holds under other names, and its other kinds open a saving
 * transaction's detail through a listener no built screen sets; both wait with the real class.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final Object target;
    private final Object payload;
    private final int action;

    public ActionClickListener(Object target, Object payload, int action) {
        this.target = target;
        this.payload = payload;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
    }
}
