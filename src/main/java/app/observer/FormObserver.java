// TEMPORARY skeleton: the real class waits in pending/
package app.observer;

import androidx.lifecycle.Observer;

public final class FormObserver implements Observer {
    public FormObserver(Object target, int kind) {
    }
    public final void onChanged(Object value) {
    }
}
