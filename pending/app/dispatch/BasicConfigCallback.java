/*
 * Receives the basic-config response for the transaction record screen and sends either a load
 * error or the trade-type configuration to the presenter's source, which must be a
 * TransactionRecordView or the cast fails.
 */
package app.dispatch;

import app.mvp.BaseView;
import com.huawei.payment.http.response.BasicConfigResp;
import network.BaseObserver;

public final class BasicConfigCallback extends BaseObserver<BasicConfigResp> {
    public final TransactionRecordPresenter presenter;

    public BasicConfigCallback(TransactionRecordPresenter p, BaseView source) {
        super(source, true);
        presenter = p;
    }

    @Override
    public final void showError(String errMessage) {
        ((TransactionRecordView) presenter.source).showLoadError();
    }

    @Override
    public final void showResult(BasicConfigResp data) {
        // Only the trade-type list from the response's JSON content is passed on; the rest of the
        // config is not used here.
        TransactionRecordView ui = (TransactionRecordView) presenter.source;
        ui.showBasicConfig(data.getJsonContent().getTradeTypeConfig());
    }
}
