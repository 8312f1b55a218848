// TEMPORARY skeleton: the real class waits in pending/
package app.observers;

import androidx.lifecycle.Observer;

public final class ResultObserver2 implements Observer<Object> {
    public ResultObserver2(Object obj, int type) {
    }
    public final void onChanged(Object o) {
    }
}
