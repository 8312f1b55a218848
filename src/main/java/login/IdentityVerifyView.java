/*
 * Login view that also receives identity verification results, or null on failure.
 */
package login;

import com.huawei.baselibs2.http.response.IdentityVerifyResp;

public interface IdentityVerifyView extends LoginView {
    void onIdentityVerified(IdentityVerifyResp result);
}
