/*
 * shareText offers plain text through a chooser, limited to installed apps whose label matches an
 * entry of the targetShareApp string array. It shows the same error toast in three cases: no app
 * accepts text, no app matches the array, or starting the chooser throws. buildUrlWithParams
 * appends URL-encoded query parameters to a URL.
 */
package app.share;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import logging.Logger2;
import toast.ToastUtils2;

import com.huawei.digitalpayment.partner.webview.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShareUtils {

    public static void shareText(FragmentActivity activity, String txt) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(share,
                PackageManager.MATCH_DEFAULT_ONLY);

        // When no activity handles text ACTION_SEND, this shows the toast and returns.
        if (resInfo.isEmpty()) {
            ToastUtils2.showError(activity.getResources().getString(R.string.webview_cannot_found_share_app));
            return;
        }

        List<Intent> targetShares = new ArrayList<Intent>();

        // Each resolved activity gets its own explicit intent that carries the text, so the
        // chooser lists exact targets rather than every text handler.
        for (ResolveInfo resolveInfo : resInfo) {
            // Share
            Intent targetShare = new Intent(Intent.ACTION_SEND);
            targetShare.setType("text/plain");
            ActivityInfo activityInfo = resolveInfo.activityInfo;

            targetShare.putExtra(android.content.Intent.EXTRA_TEXT, txt);
            targetShare.setPackage(activityInfo.packageName);
            targetShare.setClassName(activityInfo.packageName, resolveInfo.activityInfo.name);

            PackageManager pm = activity.getApplication().getPackageManager();
            String[] targetShareAppNames = activity.getResources().getStringArray(R.array.targetShareApp);
            // An app is kept only if its loaded label equals an array entry exactly.
            for (String appName : targetShareAppNames) {
                if (resolveInfo.activityInfo.applicationInfo.loadLabel(pm).toString().equals(appName)) {
                    targetShares.add(targetShare);
                }
            }
        }

        if (targetShares.size() == 0) {
            String msg = activity.getResources().getString(R.string.webview_cannot_found_share_app);
            ToastUtils2.showError(msg);
            return;
        }

        // Choose
        Intent chooser = Intent.createChooser(targetShares.remove(0),
                activity.getResources().getString(R.string.webview_share));
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShares.toArray(new Parcelable[]{}));

        // Share
        try {
            activity.startActivity(chooser);
        } catch (Exception e) {
            String msg = activity.getResources().getString(R.string.webview_cannot_found_share_app);
            ToastUtils2.showError(msg);
        }
    }

    public static String buildUrlWithParams(String url, HashMap<String, String> paramsMap) {
        // A null or empty URL returns null. paramsMap must be non-null, because isEmpty is called
        // on it.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        StringBuilder urlBuilder = new StringBuilder(url);
        if (!paramsMap.isEmpty()) {
            Set<Map.Entry<String, String>> entries = paramsMap.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                try {
                    // Entries with a null or empty value are left out of the URL.
                    if (TextUtils.isEmpty(entry.getValue())) {
                        continue;
                    }
                    // The separator is chosen from the text built so far: "?" if no "?" is present
                    // yet, "&" otherwise. For example, "a.com/p" with {x:"1 2"} becomes
                    // "a.com/p?x=1+2". Parameter order follows HashMap iteration.
                    urlBuilder.append(urlBuilder.toString().contains("?") ? "&" : "?");
                    urlBuilder.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    Logger2.debug("=====", e.getMessage());
                }
            }
        }
        return urlBuilder.toString();
    }

}
