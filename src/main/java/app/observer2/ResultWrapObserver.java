/*
 * Publishes a failed network call: each value from the re-read stored source becomes an error
 * Resource that carries the failure's error, with that value as data, set through postResult.
 */
package app.observer2;

import androidx.lifecycle.Observer;

import app.mvvm.ui.Resource;

import result.Result2;

public final class ResultWrapObserver implements Observer {

    public final NetworkBoundResource owner;
    public final Result2.Failure request;

    public ResultWrapObserver(NetworkBoundResource networkBoundResource, Result2.Failure failure) {
        this.owner = networkBoundResource;
        this.request = failure;
    }

    @Override
    public final void onChanged(Object value) {
        NetworkBoundResource networkBoundResource = this.owner;
        Result2.Failure failure = this.request;
        networkBoundResource.getClass();
        networkBoundResource.postResult(Resource.error(failure.error, value));
    }
}
