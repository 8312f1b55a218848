/*
 * A startup plugin that stops mini apps through the SDK and then clears the matching preference
 * files. It finds them by listing the shared_prefs directory beside the files directory, in
 * device-protected storage from API 24. Each name has ".xml" stripped and is cleared with a
 * synchronous commit. Plugins order by ascending priority via comparePriority.
 */
package app.miniapp2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.lifecycle.Plugin;

import logging.Logger2;

import app.garsarex.bridge.GarsarexSdk;

import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexConstants;

import java.io.File;

/**
 * This runs at startup, stops mini apps and empties every shared preferences file whose name
 * starts with "garsarex.".
 */
public final class GarsarexCacheCleaner implements Plugin {

    @Override
    public int getPriority() {
        // Priority 0. Since compareTo sorts ascending, this plugin orders before any plugin with a
        // higher priority.
        return 0;
    }

    @Override
    public void initialize(Context context) {

        int defaultValue = GarsarexConstants.DEFAULT_VALUE;
        // Mini apps are stopped before any of their preference files are emptied.
        GarsarexSdk.stopAndClearApps(context, true);
        Context protectedContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the device-protected area has its own data directory, so on those
            // versions only the files there are scanned and cleared.
            protectedContext = context.createDeviceProtectedStorageContext();
            Logger2.info("ContentValues", "in N, migrate ok");
        } else {
            protectedContext = context;
        }
        // Parent of the files directory plus "shared_prefs", so "<data dir>/files" gives "<data
        // dir>/shared_prefs".
        String sharedPrefsDir = new StringBuilder(protectedContext.getFilesDir().getParent())
                .append(File.separator).append("shared_prefs").toString();
        Logger2.debug("============path=====" + sharedPrefsDir);
        File[] files = new File(sharedPrefsDir).listFiles();
        // listFiles() returns null when the directory is missing or unreadable, and then there is
        // nothing to clear.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String mFileName = file.getName();
            if (!TextUtils.isEmpty(mFileName)) {
                if (mFileName.startsWith("garsarex.")) {
                    // getSharedPreferences takes the name without the extension, so "garsarex.a.xml"
                    // becomes "garsarex.a".
                    mFileName = mFileName.replace(".xml", "");
                    Logger2.debug("========file name=====" + mFileName);

                    // clear() empties every key in the file. commit() writes synchronously, so the
                    // clearing is done before initialize returns.
                    protectedContext
                            .getSharedPreferences(mFileName, Context.MODE_PRIVATE)
                            .edit()
                            .clear()
                            .commit();
                }
            }
        }
    }

    /**
     * No events are handled.
     */
    @Override public void handleEvent(String event) {

    }

    @Override
    public int compareTo(Plugin obj) {
        return comparePriority(obj);
    }

    @Override
    public int comparePriority(Plugin plugin) {
        return Integer.compare(getPriority(), plugin.getPriority());
    }
}
