/*
 * Callback for either a loaded list of app info entries or an error message.
 */
package app.garsarex;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

public interface GarsarexAppInfoCallback {
    void onAppsLoaded(List<GarsarexAppInfo> apps);
    void onError(String e);
}
