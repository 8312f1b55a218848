/*
 * Receives a commission query result; null signals the query failed.
 */
package commission;

import app.mvp.BaseView;

import com.huawei.payment.http.response.QueryCommissionResp;

public interface CommissionView extends BaseView {

    void showCommissionResult(QueryCommissionResp resp);
}
