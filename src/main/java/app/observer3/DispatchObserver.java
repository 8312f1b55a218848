// TEMPORARY skeleton: the real class waits in pending/
package app.observer3;

import androidx.lifecycle.Observer;

public final class DispatchObserver implements Observer {
    public DispatchObserver(Object target, int caseId) {
    }
    public void onChanged(Object value) {
    }
}
