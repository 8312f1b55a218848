package loginquery;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.login.repository.QueryLoginTypeRepository;

import app.callback.RequestCallback;
import dateformat.DateFormatUtil;

/**
 * The login-type query of the login button, parked while the app has no language yet: AppService
 * runs a config verify with it, and once that succeeds the query is sent with the codes typed
 * then, reporting to the login screen's callback. A failed verify reaches that callback as is.
 */
public final class PendingLoginTypeQuery implements RequestCallback {
    public final DateFormatUtil dateFormatUtil;
    public final String shortCode;
    public final String operatorCode;
    public final RequestCallback callback;

    public PendingLoginTypeQuery(DateFormatUtil dateFormatUtil, String shortCode, String operatorCode,
            RequestCallback callback) {
        this.dateFormatUtil = dateFormatUtil;
        this.shortCode = shortCode;
        this.operatorCode = operatorCode;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        new QueryLoginTypeRepository(shortCode, operatorCode).sendRequest(callback);
    }

    @Override
    public void onError(BaseException error) {
        callback.onError(error);
    }

    @Override
    public void onComplete() {
    }
}
