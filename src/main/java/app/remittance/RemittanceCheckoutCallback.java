/*
 * Turns a completed checkout into a remittance call. onComplete builds a RemittanceRequest from
 * the prepay id, the receiver number on the activity's existing request, the logged-in user id,
 * and the encrypted PIN with its key version. It then subscribes the activity's TransferPresenter
 * to the remit call, and TransferRequestCallback delivers the result. Cancelling does nothing.
 */
package app.remittance;

import com.huawei.allmodules.ui.remittance.RemittanceNextActivity;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.baselibs2.http.resquest.RemittanceRequest;
import com.huawei.ethiopia.componentlib.service.LoginService;

import app.mvp.BaseView;
import pin.PinKeyManager;
import app.route.Router;
import network.ApiServiceClient;

public final class RemittanceCheckoutCallback implements CheckOutFragment.PaymentCallback {
    public final RemittanceNextActivity activity;

    public RemittanceCheckoutCallback(RemittanceNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(String ret, String ret1) {
        RemittanceNextActivity activity0 = activity;
        RemittanceRequest req = new RemittanceRequest();
        req.setPrepayId(ret1);
        req.setReceiverMsisdn(activity0.remittanceRequest.getReceiverMsisdn());
        // The same login user id fills both the operator code and the short code.
        req.setInitiatorOperatorCode(Router.getProvider(LoginService.class).getLoginUserId());
        req.setInitiatorShortCode(Router.getProvider(LoginService.class).getLoginUserId());
        req.setInitiatorPin(PinKeyManager.encryptPin(ret));
        req.setPinVersion(PinKeyManager.pinKeyBean.getPinKeyVersion());
        // activity.presenter must be a TransferPresenter and its source a BaseView, or these casts
        // throw ClassCastException.
        TransferPresenter transferPresenter = (TransferPresenter) activity0.presenter;
        transferPresenter.subscribeTo(ApiServiceClient.create().remit(req),
                new TransferRequestCallback(transferPresenter, (BaseView) transferPresenter.source));
    }
}
