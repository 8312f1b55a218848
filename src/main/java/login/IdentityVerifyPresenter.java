package login;

import app.mvp.BaseView;
import network.ApiServiceClient;

import java.util.HashMap;

/**
 * Reuses the device login flow, with an IdentityVerifyView as the view.
 */
public final class IdentityVerifyPresenter extends DeviceLoginPresenter<IdentityVerifyView> {

    public IdentityVerifyPresenter(IdentityVerifyView source) {
        super(source);
    }

    /**
     * Sends the ID number and type to v1/identityVerify under the keys idNo and idType;
     * IdentityVerifyCallback hands the reply to the view.
     */
    public final void verifyIdentity(String idNo, String idType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("idNo", idNo);
        map.put("idType", idType);
        subscribeTo(ApiServiceClient.create().identityVerify(map), new IdentityVerifyCallback(this, (BaseView) source));
    }
}
