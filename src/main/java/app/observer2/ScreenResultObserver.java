// TEMPORARY skeleton: the real class waits in pending/
package app.observer2;

import androidx.lifecycle.Observer;

public final class ScreenResultObserver implements Observer {
    public ScreenResultObserver(Object target, int kind) {
    }
    public final void onChanged(Object value) {
    }
}
