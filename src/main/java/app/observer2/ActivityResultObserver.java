// TEMPORARY skeleton: the real class waits in pending/
package app.observer2;

import androidx.lifecycle.Observer;

public final class ActivityResultObserver implements Observer {
    public ActivityResultObserver(Object target, int kind) {
    }
    public final void onChanged(Object value) {
    }
}
