/*
 * Requests the home page's recent transaction records and pushes the returned list to the HomeView
 * given to the constructor, which SubscriptionHolder keeps as source. The request observable is
 * registered through subscribeTo, and the anonymous BaseObserver reads source again when the
 * result arrives.
 */
package app.dispatch2;

import com.huawei.payment.http.response.TransactionRecordResp;
import com.huawei.baselibs2.http.resquest.TransactionRecordRequest;
import network.ApiServiceClient;
import network.BaseObserver;
import app.subscription.SubscriptionHolder;

@Deprecated
public final class HomePresenter extends SubscriptionHolder {

    public HomePresenter(HomeView homeView) {
        super(homeView);
    }

    public final void loadTransactionRecords() {
        TransactionRecordRequest request = new TransactionRecordRequest();
        // Asks for 10 records, and the home-page flag is sent as the string "true" rather than a
        // boolean.
        request.setCount(10);
        request.setIsHomePage("true");
        subscribeTo(ApiServiceClient.create().queryTransactionRecords(request), new BaseObserver(source, false) {
            // Errors are ignored, so the view keeps whatever records it was already showing.
            @Override
            public final void showError(String errorMsg) {
            }

            @Override
            public final void showResult(Object result) {
                TransactionRecordResp o = (TransactionRecordResp) result;
                ((HomeView) HomePresenter.this.source).showTransactionRecords(o.getTransRecords());
            }
        });
    }
}
