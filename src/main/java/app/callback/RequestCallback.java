package app.callback;

import com.huawei.common.exception.BaseException;

/**
 * 统一请求接口回调类
 *
 */
public interface RequestCallback<T> {
    void onData(T data);

    void onSuccess(T response);

    void onError(BaseException error);

    void onComplete();
}
