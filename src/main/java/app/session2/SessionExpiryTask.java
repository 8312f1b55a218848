/*
 * A shared Runnable that, when run, logs the session loss under a tag, re-initialises plugins with
 * the application context, then routes to /partner/login with no extra arguments.
 */
package app.session2;

import app.lifecycle.PluginManager;
import app.route.Router;
import com.blankj.utilcode.util.Utils;
import logging.Logger2;

public final class SessionExpiryTask implements Runnable {
    /**
     * The task keeps no fields, so this single instance can be reused for every run.
     */
    public static final SessionExpiryTask INSTANCE = new SessionExpiryTask();

    @Override
    public void run() {
        Logger2.log("SessionOutManager", "前端session失效-->登出");
        PluginManager.INSTANCE.initAll(Utils.getApp());
        Router.route(null, "/partner/login", null, null);
    }
}
