package app.observer2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.mvvm.ui.Resource;

import result.Result2;

/**
 * Publishes stored data first, then network data, through result.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    public NetworkBoundResource() {

        result.setValue(Resource.loading(null));

        // loadFromDb reads the subclass's fields, which are set only after this constructor
        // returns, so the stored source is attached on the next turn of the main loop.
        new Handler(Looper.getMainLooper()).post(() -> {
            MutableLiveData loadFromDb = loadFromDb();
            result.addSource(loadFromDb, new HomeRefreshObserver(this, loadFromDb, 0));
        });

    }

    public final void postResult(Resource<ResultType> resource) {

        // Skips only the same Resource instance. setValue must run on the main thread.
        if (result.getValue() != resource) {

            result.setValue(resource);

        }

    }

    /**
     * By default every stored value triggers a network fetch.
     */
    @MainThread
    public boolean shouldFetch(ResultType data) {

        return true;

    }

    @WorkerThread
    public abstract void saveCallResult(RequestType item);

    @MainThread
    public abstract MutableLiveData loadFromDb();

    @MainThread
    public abstract LiveData<Result2<RequestType>> createCall();

}
