package app.garsarex.bridge;

import android.app.Activity;

import com.huawei.astp.garsarex.model.GarsarexAppletVersionConfig;
import com.huawei.astp.macle.store.GarsarexAppLauncher;

import app.bridge.BackgroundUpdateCallback;
import app.bridge.SubPackageDownloadCallback;
import app.garsarex.core.GarsarexSession;

import api.TradePayCallback;

import java.util.List;

import org.json.JSONArray;

/**
 * Host side of a mini-app. As an EventReceiver it also takes JSON events through receiveEvent.
 */
public interface AppletHost extends EventReceiver {
    void clearCache();

    void downloadPackage(GarsarexAppLauncher launcher, String packageName, SubPackageDownloadCallback callback);

    PermissionItem getPage(String url);

    PermissionItem getPageWithUrl(String pageId, String url);

    PermissionItem getTabPage(String pageId, String url);

    String getUserAgent();

    /**
     * The host's environment name and its user's id hash, as the operation logs carry them.
     */
    String getEnv();

    String getUidHash();

    List<GarsarexAppletVersionConfig> getVersionConfigs();

    void navigateTo(BackgroundUpdateCallback callback, String url);

    void onDestroy();

    void onExit();

    /**
     * A host menu item of the mini-app's menu was clicked: its menuId, and as data the JSON of the
     * app's info and the path of the page on top.
     */
    void onMenuItemClick(String menuId, String data);

    void onPause();

    void onResume();

    void prepareLaunch();

    /**
     * Grant outcomes come back through the callback rather than as a return value.
     */
    void requestPermissions(Activity activity, String[] permissions, PermissionResultCallback callback);

    void restart();

    void setNetworkListener(TradePayCallback callback);

    void setOptions(GarsarexSession session);

    void showSplash();

    void dispatchEvent(String eventName, String data, String callbackId, JSONArray wvIds);

    String getAppId();

    String getAppPath();

    void hideSplash();
}
