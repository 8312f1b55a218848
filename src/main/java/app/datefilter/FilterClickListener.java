// TEMPORARY skeleton: the real class waits in pending/
package app.datefilter;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public FilterClickListener(Object target, Object payload, int kind) {
    }
    public final void onClick(View v) {
    }
}
