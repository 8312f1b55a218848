/*
 * Builds a data dictionary request and subscribes DataDictCallback to the queryDataDict call, so
 * the answer reaches the view.
 */
package login;

import app.route.Router;
import app.subscription.SubscriptionHolder;
import com.huawei.baselibs2.http.resquest.DataDictRequest;
import com.huawei.ethiopia.componentlib.service.LoginService;
import network.ApiServiceClient;

import java.util.ArrayList;

import app.mvp.BaseView;

public final class DataDictPresenter extends SubscriptionHolder {

    public DataDictPresenter(DataDictView source) { super(source); }

    public final void requestDataDict(ArrayList params) {
        DataDictRequest req = new DataDictRequest();
        req.setDictName(params);
        // The logged-in user's id fills both the operator code and the short code; each field
        // looks up the login provider separately.
        req.setInitiatorOperatorCode(Router.getProvider(LoginService.class).getLoginUserId());
        req.setInitiatorShortCode(Router.getProvider(LoginService.class).getLoginUserId());
        subscribeTo(ApiServiceClient.create().queryDataDict(req), new DataDictCallback(this, (BaseView) source));
    }

}
