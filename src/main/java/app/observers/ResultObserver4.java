// TEMPORARY skeleton: the real class waits in pending/
package app.observers;

import androidx.lifecycle.Observer;

public final class ResultObserver4 implements Observer {
    public ResultObserver4(Object target, int type) {
    }
    public final void onChanged(Object value) {
    }
}
