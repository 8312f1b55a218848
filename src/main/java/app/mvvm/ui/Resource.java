/*
 * Pairs a load status with data and, for errors, an exception, so observers can branch on one
 * value. The three static factories fix the status, and the is* methods test it.
 */
package app.mvvm.ui;

import androidx.annotation.NonNull;

import com.huawei.common.exception.BaseException;
import com.huawei.baselibs2.mvvm.data.Status;

public final class Resource<T> {
    public final Status status;
    public final T data;
    /**
     * Only the error factory and the three-argument constructor set it; success and loading leave
     * it null.
     */
    public BaseException exception;

    public Resource(Status status, T data) {
        this.status = status;
        this.data = data;
    }

    public Resource(Status status, T data, BaseException exception) {
        this.status = status;
        this.data = data;
        this.exception = exception;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data);
    }

    public static <T> Resource<T> error(BaseException exception, T data) {
        return new Resource<>(Status.ERROR, data, exception);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data);
    }

    /**
     * 成功
     */
    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    /**
     * 出现错误
     */
    public boolean isError() {
        return status == Status.ERROR;
    }

    /**
     * 获取错误信息
     */
    public String getErrorMessage() {
        // Meant for error resources only: with any other status, exception is null and this call
        // throws NullPointerException.
        return exception.getMessage();
    }

    /**
     * 加载中
     */
    public boolean isLoading() {
        return status == Status.LOADING;
    }

    @NonNull
    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", exception=" + exception +
                ", data=" + data +
                '}';
    }
}
