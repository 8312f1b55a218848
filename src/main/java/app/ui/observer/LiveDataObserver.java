// TEMPORARY skeleton: the real class waits in pending/
package app.ui.observer;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer {
    public LiveDataObserver(Object target, int type) {
    }
    public final void onChanged(Object t) {
    }
}
