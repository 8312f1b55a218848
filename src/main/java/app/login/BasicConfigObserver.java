/*
 * RxJava observer for a basic config response. onNext casts each item to BasicConfigResp and calls
 * getJsonContent. onError, onComplete and onSubscribe have empty bodies.
 */
package app.login;

import com.huawei.payment.http.response.BasicConfigResp;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class BasicConfigObserver implements Observer<Object> {
    @Override
    public void onNext(Object t) {
        BasicConfigResp response = (BasicConfigResp) t;
        response.getJsonContent();
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
