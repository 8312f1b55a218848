/*
 * Supplies host behaviour to the framework by extending DefaultEventHandler. It reports the
 * default locale as the user agent, loads pages through FileDownloader, and maps permission
 * requests onto the request codes kept in PermissionUtil. setOptions registers the host's
 * JavaScript API handlers on a session. Several lifecycle and event hooks have empty bodies, and
 * getAppId and getAppPath return null.
 */
package miniapp.host;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.miniapp.download.DefaultEventHandler;

import app.garsarex.core.GarsarexSession;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexConstants;

import logging.Logger2;

import app.miniapp.download.FileDownloader;

import app.util.PermissionUtil;

import app.bridge.BackgroundUpdateCallback;
import app.bridge.SubPackageDownloadCallback;

import com.huawei.astp.macle.store.GarsarexAppLauncher;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.filesave.AppInfoHandler;
import app.filesave.BannerHandler;
import app.filesave.CapsuleStyleHandler;
import app.filesave.CheckMethodHandler;
import app.filesave.ChooseLocationHandler;
import app.filesave.CreateQRCodeHandler;
import app.filesave.DeviceIdHandler;
import app.filesave.DivideHandler;
import app.filesave.GetAppVersionHandler;
import app.filesave.GetContactsHandler;
import app.filesave.GotoEcommerceHandler;
import app.filesave.GotoFunctionHandler;
import app.filesave.HideAppLoadDialogHandler;
import app.filesave.LanguageHandler;
import app.filesave.LocaleHandler;
import app.filesave.MiniAppTokenHandler;
import app.filesave.OpenUrlHandler;
import app.filesave.RedirectMainHandler;
import app.filesave.RequestPinHandler;
import app.filesave.SaveBase64Image;
import app.filesave.SaveFileToPhone;
import app.filesave.SaveImageHandler;
import app.filesave.SelectBirthDateHandler;
import app.filesave.ShareLinkHandler;
import app.filesave.ShowAppLoadDialogHandler;
import app.filesave.ShowToastHandler;
import app.filesave.SignParamsHandler;
import app.filesave.SignParamsHandler2;
import app.filesave.HwSsoStringHandler;
import app.filesave.StartPayHandler;
import app.filesave.VerifyPinHandler;

import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.PermissionItem;
import app.garsarex.bridge.PermissionResultCallback;

public final class HostEnvironment extends DefaultEventHandler {

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public String getAppPath() {
        return null;
    }

    @Override
    public String getUserAgent() {
        // Builds language-country from the default locale, for example "en-US". A locale with no
        // country gives a trailing hyphen, as in "en-".
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    @Override
    public void dispatchEvent(String event, String params, String instanceId, JSONArray nodes) {

    }

    @Override
    public void navigateTo(BackgroundUpdateCallback callback, String path) {
        int pageStackSize = GarsarexConstants.DEFAULT_VALUE;
        JSONObject action = new JSONObject();
    }

    @Override
    public void clearCache() {

    }

    @Override
    public void downloadPackage(@NonNull GarsarexAppLauncher garsarexAppLauncher, @NonNull String subRoot, @NonNull SubPackageDownloadCallback completion) {
        Logger2.info("EventHandler", "down load sub package[$subRoot] ");
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, PermissionResultCallback callback) {
        // Request code of the first permission group that contains any requested permission, or -1.
        int requestCode = -1;
        // Entries are visited in the order the map's iterator yields them, so when groups overlap,
        // the first one reached wins. Example: asking for android.permission.CAMERA when the map
        // holds 2 -> [android.permission.CAMERA] gives request code 2.
        Iterator iterator = PermissionUtil.permissionsByCode.entrySet().iterator();
        search:
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            for (String permission : permissions) {
                if (((List<String>) entry.getValue()).contains(permission)) {
                    Logger2.info("PermissionUtil", "Permission: $permission -> Permission request code: ${item.key}");
                    // Assumes Integer keys and List<String> values; any other type throws
                    // ClassCastException.
                    requestCode = (Integer) entry.getKey();
                    // The labeled break leaves both loops at the first match.
                    break search;
                }
            }
        }
        // The callback is stored under the code before the system request starts. When nothing
        // matched, it is stored under -1 and the method returns without asking the system.
        PermissionUtil.pendingRequests.put(requestCode, callback);
        if (requestCode < 0) {
            return;
        }
        // The system request uses the same code that keys the stored callback.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public PermissionItem getPageWithUrl(String url, String pageName) {
        // Tab pages differ from other pages only by passing true as the third download argument.
        return FileDownloader.INSTANCE.download(url, pageName, false);
    }

    @Override
    public PermissionItem getPage(@NonNull String pageName) {
        // Named pages are loaded from the framework archive bundled in the app's assets.
        return FileDownloader.INSTANCE.download("file:///android_asset/framework.zip", pageName, false);
    }

    @Override
    public PermissionItem getTabPage(String url, String pageName) {
        return FileDownloader.INSTANCE.download(url, pageName, true);
    }

    @Override
    public void restart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void receiveEvent(@NonNull JSONObject data) {

    }

    @Override
    public void onExit() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setOptions(GarsarexSession options) {
        // Appends 31 host handlers, in this order, to the list that options.getListeners returns.
        // options must be non-null.
        List<JsApiHandler> handlers = options.getListeners();
        handlers.add(new MiniAppTokenHandler());
        handlers.add(new DivideHandler());
        handlers.add(new CreateQRCodeHandler());
        handlers.add(new SignParamsHandler2());
        handlers.add(new SaveBase64Image());
        handlers.add(new RedirectMainHandler());
        handlers.add(new GotoFunctionHandler());
        handlers.add(new DeviceIdHandler());
        handlers.add(new RequestPinHandler());
        handlers.add(new ChooseLocationHandler());
        handlers.add(new LanguageHandler());
        handlers.add(new ShowAppLoadDialogHandler());
        handlers.add(new HideAppLoadDialogHandler());
        handlers.add(new ShowToastHandler());
        handlers.add(new SelectBirthDateHandler());
        handlers.add(new OpenUrlHandler());
        handlers.add(new SignParamsHandler());
        handlers.add(new GetAppVersionHandler());
        handlers.add(new CheckMethodHandler());
        handlers.add(new AppInfoHandler());
        handlers.add(new LocaleHandler());
        handlers.add(new HwSsoStringHandler());
        handlers.add(new StartPayHandler());
        handlers.add(new VerifyPinHandler());
        handlers.add(new SaveFileToPhone());
        handlers.add(new ShareLinkHandler());
        handlers.add(new SaveImageHandler());
        handlers.add(new BannerHandler());
        handlers.add(new CapsuleStyleHandler());
        handlers.add(new GotoEcommerceHandler());
        handlers.add(new GetContactsHandler());
    }

}
