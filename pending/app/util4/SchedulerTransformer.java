package app.util4;

import app.rx2.ApiCall;
import app.rx2.Operator;
import app.rx2.Source;
import rxjava.android.MainThreadSchedulers;
import rxjava.scheduler.SchedulersHolder;

public final class SchedulerTransformer implements Operator<Object, Object> {

    /**
     * Subscription work runs on the io scheduler and results arrive on the main thread.
     */
    @Override
    public Source<Object> transform(ApiCall<Object> observable) {
        return observable.subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread());
    }
}
