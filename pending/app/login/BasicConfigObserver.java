package app.login;

import com.huawei.payment.http.response.BasicConfigResp;

import app.rx2.k_2;

import rx.disposable.b_2;

public final class BasicConfigObserver implements k_2 {
    @Override
    public void onNext(Object t) {
        // Every emission must be a BasicConfigResp, or this cast throws ClassCastException.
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
    public void onSubscribe(b_2 d) {

    }
}
