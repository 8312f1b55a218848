/*
 * Callbacks through which the home presenter and its network observers push results to the home
 * screen. Several of those observers call showBalance, showQrCode or showCommission with null when
 * a request fails, so implementations must accept null.
 */
package app.dispatch2;

import banner.BannerItem;
import com.huawei.baselibs2.http.response.QueryBalanceResp;
import com.huawei.payment.http.response.QueryCommissionResp;
import contact.model.HistoryRecord;
import app.mvp.BaseView;

import java.util.List;

@Deprecated
public interface HomeView extends BaseView {

    /**
     * Receives the list from the home transaction query, which requests 10 records.
     */
    void showTransactionRecords(List<HistoryRecord> records);
    void showQrCode(String qrCode);
    void showBanners(List<BannerItem> banners);
    void showCommission(QueryCommissionResp response);
    void showBalance(QueryBalanceResp response);
    void showTips(List<BannerItem> tips);
}
