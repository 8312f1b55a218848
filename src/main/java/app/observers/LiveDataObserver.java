// TEMPORARY skeleton: the real class waits in pending/
package app.observers;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer<Object> {
    public LiveDataObserver(Object obj, int type) {
    }
    public final void onChanged(Object o) {
    }
}
