/*
 * View contract for customer queries; the callbacks shown pass null to either method when a
 * request fails.
 */
package app.registration;

import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.http.response.QueryCustomerResp;

import app.mvp.BaseView;

public interface QueryCustomerView extends BaseView {
    void onQueryCustomerResult(QueryCustomerResp resp);

    void onBaseResult(BaseResp baseResp);
}
