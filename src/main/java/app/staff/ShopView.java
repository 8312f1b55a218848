/*
 * Callbacks for a shop screen: save success, error messages and loaded shop detail.
 */
package app.staff;

import app.mvp.BaseView;
import com.huawei.payment.http.response.ShopDetailResp;

public interface ShopView extends BaseView {
    void onSaveSucceeded();

    void showError(String message);

    void showShopDetail(ShopDetailResp shopDetailResp);
}
