package app.callback;

import com.huawei.common.exception.BaseException;

/**
 * 统一请求接口回调类
 * <p>
 * onData (local data), onSubscribe (the request started) and onCancel (the request was dropped)
 * do nothing unless a callback needs them.
 */
public interface RequestCallback<T> {
    default void onData(T data) {
    }

    default void onSubscribe(Object disposable) {
    }

    void onSuccess(T response);

    void onError(BaseException error);

    default void onCancel() {
    }

    void onComplete();
}
