/*
 * Builds analytics event reports and sends them through a shared ReportViewModel. trackEvent turns
 * an event id and positional values into a ReportRequest, round-trips it through JSON into a map,
 * and merges that map into the instance's commonParams. It then adds page and client details and
 * passes the whole map to sendReport. commonParams persists across calls, so client info is built
 * once and keys from earlier events stay until they are overwritten.
 */
package report;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.garsarex.core.GarsarexLauncher;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.csm.requet.ReportRequest;
import com.huawei.csm.viewmodel.ReportViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 埋点管理类
 */
public final class ReportTracker {
    /**
     * A single static view model serves every tracker instance; each report hands it the full
     * commonParams map.
     */
    public final static ReportViewModel reportViewModel = new ReportViewModel();

    /**
     * Holder idiom: the tracker is created when InstanceHolder is first initialized, and JVM class
     * initialization makes that creation happen once.
     */
    public static final class InstanceHolder {
        public static final ReportTracker tracker = new ReportTracker();
    }

    /**
     * Never cleared in the shown code, so it accumulates keys across trackEvent calls.
     */
    public final HashMap commonParams = new HashMap<>();

    /**
     * 事件追踪
     */
    public final void trackEvent(String paramEventId, String... arrayString) {
        ReportRequest reportRequest = new ReportRequest();
        reportRequest.setEventId(paramEventId);
        HashMap paramHashMap = new HashMap();
        // Values become numbered dimensions, e.g. trackEvent("e", "a", "b") gives {COLUMN1: "a",
        // COLUMN2: "b"}; no values give an empty map.
        for (int i = 0; i < arrayString.length; i++) {
            String column = arrayString[i];
            paramHashMap.put("COLUMN" + (i + 1), column);
        }
        reportRequest.setDimensions(paramHashMap);
        // An empty or null event id stops here, so nothing is merged or sent.
        if ((TextUtils.isEmpty(reportRequest.getEventId()))) {
            return;
        }
        // The JSON round trip turns the request bean into a plain map keyed by its serialized
        // field names.
        String json = GsonUtils.toJson(reportRequest);
        Map bodyMap = null;
        if (!TextUtils.isEmpty(json)) {
            bodyMap = (Map) GsonUtils.fromJson(json, new MapTypeToken().getType());
        }
        HashMap map = null;
        if (bodyMap != null) {
            map = new HashMap();
            Iterator it = bodyMap.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = bodyMap.get(key);
                // Null values are dropped, so a null field never overwrites an earlier value in
                // commonParams.
                if (value == null) {
                    continue;
                }
                map.put(key, bodyMap.get(key));
            }
        }
        if (map != null) {
            // putAll replaces keys of the same name, so eventId and dimensions from this event
            // override those of the previous one.
            commonParams.putAll(map);
            commonParams.put("bpType", "trackEvent");
            commonParams.put("eventType", "click");
            Activity activity = ActivityUtils.getTopActivity();
            ReportRequest.PageInfoBean pageInfoBean = new ReportRequest.PageInfoBean();
            // Both url and refUrl are the top activity's local class name, and the visit time is
            // the current epoch milliseconds as a string, with a fixed time-zone string rather
            // than the device's zone.
            pageInfoBean.setUrl(activity.getLocalClassName());
            pageInfoBean.setRefUrl(activity.getLocalClassName());
            pageInfoBean.setVistLocalTime(String.valueOf(System.currentTimeMillis()));
            pageInfoBean.setTimeZone("GMT+0300");
            commonParams.put("pageInfo", pageInfoBean);
            // Fallback dimensions are added only when the merged map has none under that key.
            if (commonParams.get("dimensions") == null) {
                ReportRequest dimensionReportRequest = new ReportRequest();
                commonParams.put("dimensions", dimensionReportRequest.getDimensions());
            }
            // Client info is built only on the first report of this tracker instance and reused
            // for every later one.
            if (commonParams.get("clientInfo") == null) {
                ReportRequest.ClientInfoBean clientInfoBean = new ReportRequest.ClientInfoBean();
                clientInfoBean.setClientType("telebirr customer app");
                String packageName = Utils.getApp().getPackageName();
                String appVersion = "";
                // A null or whitespace-only package name counts as blank
                boolean isBlank = true;
                // A package name made only of whitespace, e.g. "  ", counts as blank, so the
                // version lookup is skipped and appVersion keeps its initial value.
                if (packageName != null) {
                    for (int i = 0; i < packageName.length(); i++) {
                        if (!Character.isWhitespace(packageName.charAt(i))) {
                            isBlank = false;
                            break;
                        }
                    }
                }
                if (!isBlank) {
                    try {
                        PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            appVersion = packageInfo.versionName;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                clientInfoBean.setAppVersion(appVersion);
                clientInfoBean.setManufacturer(Build.MANUFACTURER);
                String model = Build.MODEL;
                if (model != null) {
                    // The pattern removes every whitespace run, e.g. "AB 12 C" becomes "AB12C".
                    model = model.trim().replaceAll("\\s*", "");
                } else {
                    model = "";
                }
                clientInfoBean.setModel(model);
                clientInfoBean.setOsName("Android");
                // Reports the API level rather than the release name, e.g. SDK_INT 33 gives
                // "Android 33".
                clientInfoBean.setOsVersion("Android " + Build.VERSION.SDK_INT);
                commonParams.put("clientInfo", clientInfoBean);
            }
            // Sends the whole shared map, including keys left over from earlier events.
            reportViewModel.sendReport(commonParams, GarsarexLauncher.INSTANCE);
        }

    }
}
