// TEMPORARY skeleton: the real class waits in pending/
package app.observer;

import androidx.lifecycle.Observer;

public final class ScreenObserver implements Observer {
    public ScreenObserver(Object target, int kind) {
    }
    public final void onChanged(Object value) {
    }
}
