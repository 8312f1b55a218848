/*
 * Plugin that takes a JSON event string and saves its jsFunExec value under h5InterfacePermission
 * in the webview preferences. It has priority 0 and is compared with other plugins by priority.
 * initialize does nothing.
 */
package webbridge;

import android.content.Context;

import app.lifecycle.Plugin;
import logging.Logger2;

import com.blankj.utilcode.util.SPUtils;

import org.json.JSONObject;

public final class H5PermissionBridge implements Plugin {
    @Override // java.lang.Comparable
    public final int compareTo(Plugin other) {
        return comparePriority(other);
    }

    @Override // app.lifecycle.Plugin
    public final int getPriority() {
        return 0;
    }

    @Override // app.lifecycle.Plugin
    public final int comparePriority(Plugin plugin) {
        // Against a plugin of priority 5, Integer.compare(0, 5) gives -1, so this plugin sorts
        // first in ascending order.
        return Integer.compare(getPriority(), plugin.getPriority());
    }

    @Override // app.lifecycle.Plugin
    public final void initialize(Context context) {
    }

    @Override // app.lifecycle.Plugin
    public final void handleEvent(String event) {
        try {
            // optString gives an empty string when the key is absent, so that empty value is what
            // gets stored.
            String optString = new JSONObject(event).optString("jsFunExec");
            // The false argument makes SPUtils use apply, which writes asynchronously, and not
            // commit.
            SPUtils.getInstance("webview").put("h5InterfacePermission", optString, false);
        } catch (Exception e) {
            // Malformed JSON lands here: it is logged and nothing is saved.
            Logger2.error(e.toString());
        }
    }
}
