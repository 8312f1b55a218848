package app.garsarex;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

/**
 * Result of a mini-app detail query (GarsarexManage.queryAppDetails): the app's details, or a
 * failure without detail.
 */
public interface AppInfoCallback {
    void onSuccess(GarsarexAppInfo appInfo);

    void onError();
}
