/*
 * Takes the network call's Result2 for a NetworkBoundResource, detaches both watched sources and
 * passes the outcome on according to its subtype.
 */
package app.observer2;

import action2.ActionRunnable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;

import result.Result2;

import app.task.DispatchTask;

public final class SourceChangeObserver implements Observer {

    public final NetworkBoundResource owner;
    public final LiveData source;
    public final LiveData dbSource;

    public SourceChangeObserver(NetworkBoundResource networkBoundResource, LiveData source, LiveData dbSource) {
        this.owner = networkBoundResource;
        this.source = source;
        this.dbSource = dbSource;
    }

    @Override
    public final void onChanged(Object value) {
        Result2 result2 = (Result2) value;
        NetworkBoundResource networkBoundResource = this.owner;
        // Removing both sources stops stored values from being republished as loading and limits
        // this handler to one run per call.
        networkBoundResource.result.removeSource(this.source);
        networkBoundResource.result.removeSource(this.dbSource);

        // Success is handled on a worker pool, an empty response on the main thread,
        // a failure re-reads the stored value and reports the error with it
        if (result2 instanceof Result2.Success) {
            ThreadUtils.getIoPool(5).execute(new DispatchTask(networkBoundResource, result2, 5));
        } else if (result2 instanceof Result2.Empty) {
            ThreadUtils.runOnUiThread(new ActionRunnable(networkBoundResource, 4));
        } else {
            // Any Result2 that is neither Success nor Empty must be a Failure, or the cast throws
            // ClassCastException.
            Result2.Failure failure = (Result2.Failure) result2;
            // loadFromDb is called again, so a new stored source feeds the error report.
            networkBoundResource.result.addSource(networkBoundResource.loadFromDb(), new ResultWrapObserver(networkBoundResource, failure));
        }
    }
}
