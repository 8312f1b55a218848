package app.session;

import app.lifecycle.PluginManager;

import com.blankj.utilcode.util.Utils;

/**
 * The signed-in session. Clearing it on logout re-initialises the plugins, as the session-expiry
 * and logout paths do before they route to the login screen.
 */
public final class LoginSession {
    public static final LoginSession instance = new LoginSession();

    private LoginSession() {
    }

    public void clear() {
        PluginManager.INSTANCE.initAll(Utils.getApp());
    }
}
