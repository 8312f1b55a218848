package app.subscription;

import app.mvp.BaseView;
import network.BaseObserver;

import app.rx2.h_2;

/**
 * Holds the view as source and a registry of observers that is created on the first subscription.
 */
public class SubscriptionHolder {

    public Object source;
    public Object disposables;

    public SubscriptionHolder(BaseView v) {
        super();
        this.source = v;
    }

    public final void subscribeTo(h_2 call, BaseObserver observer) {

        // Created lazily, so a holder that never subscribes has no registry.
        if (disposables == null) disposables = new xd.a_2();
        xd.a_2 reg = (xd.a_2)this.disposables;
        call
                .f(de.a_2.b)
                .d(vd.c_2.a())
                .a(observer);
        // The observer itself is kept so it can be disposed later.
        reg.b(observer);
    }

}
