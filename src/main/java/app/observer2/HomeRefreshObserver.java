// TEMPORARY skeleton: the real class waits in pending/
package app.observer2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class HomeRefreshObserver implements Observer {
    public HomeRefreshObserver(Object target, LiveData liveData, int kind) {
    }
    public final void onChanged(Object value) {
    }
}
