/*
 * Rx transformer that subscribes upstream on SchedulersHolder.ioScheduler and delivers emissions
 * on the Android main thread. It is typed for Observable<Object> only.
 */
package app.util4;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import rxjava.scheduler.SchedulersHolder;

public final class SchedulerTransformer implements ObservableTransformer<Object, Object> {

    @Override
    public ObservableSource<Object> apply(Observable<Object> observable) {
        return observable.subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
