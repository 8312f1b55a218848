/*
 * Callbacks a checkout screen implements to receive checkout, config verification and transfer
 * results.
 */
package app.h52;

import com.huawei.payment.http.response.ConfigVerifyResp;
import com.huawei.payment.http.response.H5CheckoutResp;
import com.huawei.baselibs2.http.response.TransferResp;

import login.LoginView;

public interface H5CheckoutView extends LoginView {

    /**
     * Receives null when the checkout request fails.
     */
    void onCheckoutResult(H5CheckoutResp response);

    /**
     * Receives null when verification fails.
     */
    void onConfigVerified(ConfigVerifyResp response);

    void onTransferResult(TransferResp response);
}
