/*
 * Subscribes observables on the io scheduler and delivers results on the Android main thread. Each
 * observer is added to one CompositeDisposable so they can be disposed together.
 */
package app.subscription;

import app.mvp.BaseView;
import network.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SubscriptionHolder {

    public Object source;
    public Object disposables;

    public SubscriptionHolder(BaseView v) {
        super();
        this.source = v;
    }

    public final void subscribeTo(Observable call, BaseObserver observer) {

        // Created lazily on the first subscribe; stored as Object and cast back on the next line.
        if (disposables == null) disposables = new CompositeDisposable();
        CompositeDisposable reg = (CompositeDisposable) this.disposables;
        call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The observer itself is kept so it can be disposed later.
        reg.add(observer);
    }

}
