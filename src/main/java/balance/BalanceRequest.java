package balance;

import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;

/**
 * A balance query for the home screen's balance and commission model; it holds the model that
 * the answer goes to.
 */
public class BalanceRequest {

    public final BalanceAndCommissionModel model;

    public BalanceRequest(BalanceAndCommissionModel model) {
        this.model = model;
    }
}
