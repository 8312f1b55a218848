/*
 * Loads staff entries for the logged-in merchant. loadStaffList fills a StaffListRequest from the
 * session's user id and token and subscribes through SubscriptionHolder. On success it replaces or
 * extends the view's list, depending on loadMore.
 */
package app.staff;

import app.mvp.BaseView;
import app.route.Router;
import app.subscription.SubscriptionHolder;
import com.huawei.baselibs2.bean.StaffListResp;
import com.huawei.baselibs2.http.resquest.StaffListRequest;
import com.huawei.ethiopia.componentlib.service.LoginService;
import network.ApiServiceClient;
import network.BaseObserver;

public final class StaffListPresenter extends SubscriptionHolder {

    public StaffListPresenter(StaffListView baseView) {
        super(baseView);
    }

    /**
     * Callers pass loadMore false for a first load and true to add to the shown list; startNum is
     * forwarded unchanged.
     */
    public final void loadStaffList(int startNum, boolean loadMore) {
        StaffListRequest request = new StaffListRequest();
        request.setInitiatorOperatorCode(Router.getProvider(LoginService.class).getLoginToken());
        request.setInitiatorShortCode(Router.getProvider(LoginService.class).getLoginUserId());
        request.setStartNum(startNum);
        // Each request asks for ten entries, whatever startNum is.
        request.setQueryNum(10);
        // The observer's flag is the negation of loadMore, so a first load passes true and a
        // load-more passes false.
        subscribeTo(ApiServiceClient.create().queryStaffInfoList(request), new BaseObserver((BaseView) this.source, !loadMore) {
            @Override
            public final void showError(String error) {
            }

            @Override
            public final void showResult(Object resp) {
                StaffListResp staffListResp = (StaffListResp) resp;
                if (loadMore) {
                    ((StaffListView) StaffListPresenter.this.source).appendStaffList(staffListResp.getStaffList());
                } else {
                    ((StaffListView) StaffListPresenter.this.source).showStaffList(staffListResp.getStaffList());
                }
            }
        });
    }
}
