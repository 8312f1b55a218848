/*
 * View that receives dictionary data, or null when the request failed.
 */
package login;

import app.mvp.BaseView;
import com.huawei.baselibs2.http.response.DataDictResp;

public interface DataDictView extends BaseView {
    void onDataDictLoaded(DataDictResp result);
}
