package organization;

import com.huawei.baselibs2.http.response.MccResp;
import com.huawei.payment.http.response.CertificationConfigResp;

import app.mvp.BaseView;

/**
 * The merchant organisation registration screen as its presenter's callbacks see it.
 */
public interface OrganizationCreateView extends BaseView {
    /** The range (MCC) dictionary arrived; null when the request failed. */
    void setupNodeSpinner(MccResp resp);

    /** The certification configuration arrived; null when the request failed. */
    void onCertConfigLoaded(CertificationConfigResp resp);

    /** The organisation was created. */
    void onCreateSuccess();

    void onPersistentMerchantAddr(String result);
}
