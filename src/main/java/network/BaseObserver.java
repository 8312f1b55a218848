/*
 * RxJava observer that ties one API request to a BaseView. onStart calls
 * view.showWarning(loadingTag) when loadingEnabled is set, and onComplete or onError then calls
 * view.showMessage(loadingTag). onNext passes non-null items to showResult, and onError turns any
 * Throwable into a message for showError. The lifecycle methods are final, so subclasses supply
 * only showResult and showError.
 */
package network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.common.AppUtils;
import app.mvp.BaseView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParseException;
import com.huawei.baselibs2.R;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.common.exception.BaseException;

import logging.Logger2;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import io.reactivex.rxjava3.observers.DisposableObserver;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    public final BaseView view;
    /**
     * Defaults to false, so the one-argument constructor makes no showWarning or showMessage
     * calls.
     */
    public boolean loadingEnabled;
    /**
     * Stays null unless the three-argument constructor is used, and is passed as given to
     * showWarning and showMessage.
     */
    public String loadingTag;

    public BaseObserver(BaseView view) {
        this.view = view;
    }


    public BaseObserver(BaseView view, boolean loadingEnabled) {
        this.view = view;
        this.loadingEnabled = loadingEnabled;
    }

    public BaseObserver(BaseView view, boolean loadingEnabled, String tag) {
        this.view = view;
        this.loadingEnabled = loadingEnabled;
        this.loadingTag = tag;
    }

    /**
     * DisposableObserver calls this once the subscription is in place, before any item or terminal
     * event.
     */
    @Override
    public final void onStart() {
        //enable loading
        if (view != null && loadingEnabled)
            view.showWarning(loadingTag);
    }

    @Override
    public final void onError(Throwable e) {
        //disable loading
        if (view != null && loadingEnabled)
            view.showMessage(loadingTag);

        BaseException exception;
        if (e != null) {
            Logger2.error("BaseObserver", "onError: " + e.getMessage());

            // With a view, a BaseException goes to handleResponse and then to showError at the
            // end. Without a view, it goes to showError and returns early, so both paths make
            // exactly one showError call.
            if (e instanceof BaseException) {
                //business error: hand the response code and description to the view
                exception = (BaseException) e;
                if (view != null) {
                    BaseResp responseResult = new BaseResp(exception.getResponseCode(), exception.getResponseDesc());
                    view.handleResponse(responseResult);
                } else {
                    showError(exception.getResponseDesc());
                    return;
                }
            } else {
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A missing manager
                // gives null network info, which counts as disconnected.
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
                NetworkInfo networkInfo;
                if (connectivityManager == null) {
                    networkInfo = null;
                } else {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
                //The network is not connected
                if (networkInfo == null || !networkInfo.isConnected()) {
                    if (view != null) {
                        BaseResp responseResult = new BaseResp("NETWORK_DISCONNECT", AppUtils.getConnectionFailedMessage());
                        view.handleResponse(responseResult);
                    }
                    exception = new BaseException(AppUtils.getConnectionFailedMessage());
                } else if (e instanceof HttpException) {
                    //server error
                    exception = new BaseException(AppUtils.getConnectionFailedMessage(), e);

                } else if (e instanceof ConnectException
                        || e instanceof UnknownHostException) {
                    //Connection error or hostname could not be resolved
                    exception = new BaseException(Utils.getApp().getResources().getString(R.string.baselib_connection_error), e);

                } else if (e instanceof InterruptedIOException) {
                    //connection timeout
                    exception = new BaseException(Utils.getApp().getResources().getString(R.string.baselib_connection_timeout), e);

                } else if (e instanceof JsonParseException
                        || e instanceof JSONException
                        || e instanceof ParseException) {
                    //Parsing data failed
                    exception = new BaseException(Utils.getApp().getResources().getString(R.string.baselib_failed_to_parse_data), e);

                } else {
                    //default error
                    exception = new BaseException(AppUtils.getUnknownErrorMessage(), e);
                }
            }
        } else {
            //default error
            exception = new BaseException(AppUtils.getUnknownErrorMessage());
        }

        showError(exception.getResponseDesc());
    }


    /**
     * Makes the same showMessage(loadingTag) call as onError. RxJava delivers only one terminal
     * event, so one end call follows the onStart call on either outcome.
     */
    @Override
    public final void onComplete() {
        //disable loading
        if (view != null && loadingEnabled)
            view.showMessage(loadingTag);
    }

    @Override
    public final void onNext(T t) {
        // A null item reaches neither showResult nor showError.
        if (null != t) {
            showResult(t);
        }
    }

    /**
     * handle normal data
     */
    public abstract void showResult(T t);


    /**
     * handle an error message
     */
    public abstract void showError(String msg);
}
