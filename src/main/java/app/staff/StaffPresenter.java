/*
 * Serves one staff member's detail screen. loadStaffDetail fetches a StaffDetailResp by staff
 * code, and updateStaffPin sends a PIN-confirmed delete request. Both requests carry the logged-in
 * session's user id and token as initiator fields. Both are subscribed through SubscriptionHolder,
 * so results land on the presenter's StaffView.
 */
package app.staff;

import app.mvp.BaseView;
import app.route.Router;
import app.subscription.SubscriptionHolder;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.payment.http.response.StaffDetailResp;
import com.huawei.ethiopia.componentlib.service.LoginService;
import pin.PinKeyManager;
import logging.Logger2;
import toast.ToastUtils2;
import network.ApiServiceClient;
import network.BaseObserver;

import java.util.HashMap;

public final class StaffPresenter extends SubscriptionHolder {

    public StaffPresenter(StaffView staffView) {
        super(staffView);
    }

    /**
     * Deletes a staff member, confirmed by the merchant's PIN. The initiator fields come from the
     * logged-in session, and the given pin is sent only encrypted, under initiatorPin.
     */
    public final void updateStaffPin(String staffCode, String pin) {
        HashMap<String, String> map = new HashMap<>();
        LoginService loginService = Router.getProvider(LoginService.class);
        map.put("initiatorShortCode", loginService.getLoginUserId());
        LoginService loginService2 = Router.getProvider(LoginService.class);
        map.put("initiatorOperatorCode", loginService2.getLoginToken());
        map.put("staffCode", staffCode);
        String encryptedPin = PinKeyManager.encryptPin(pin);
        map.put("initiatorPin", encryptedPin);
        // pinVersion is sent as the literal 01, the same value the login PIN check uses.
        map.put("pinVersion", "01");
        subscribeTo(ApiServiceClient.create().deleteMerchantStaff(map), new BaseObserver((BaseView) this.source, true) {
            @Override
            public final void showError(String errorMessage) {
                // Failures are shown as a toast rather than passed to the view, so StaffView has
                // no error callback for this request.
                ToastUtils2.show(errorMessage);
            }

            @Override
            public final void showResult(Object response) {
                BasicConfigResp basicConfigResp = (BasicConfigResp) response;
                ((StaffView) StaffPresenter.this.source).onPinUpdated();
            }
        });
    }

    /**
     * Fetches one staff member's detail by code; unlike the delete request, it sends no PIN.
     */
    public final void loadStaffDetail(String staffCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("staffCode", staffCode);
        map.put("initiatorShortCode", Router.getProvider(LoginService.class).getLoginUserId());
        map.put("initiatorOperatorCode", Router.getProvider(LoginService.class).getLoginToken());
        subscribeTo(ApiServiceClient.create().queryStaffDetail(map), new BaseObserver((BaseView) this.source, true) {
            @Override
            public final void showError(String error) {
                // Errors are only logged, leaving the view with no callback when the load fails.
                Logger2.error(error);
            }

            @Override
            public final void showResult(Object resp) {
                StaffDetailResp response = (StaffDetailResp) resp;
                ((StaffView) StaffPresenter.this.source).showStaffDetail(response);
            }
        });
    }
}
