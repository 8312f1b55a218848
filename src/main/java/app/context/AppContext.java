/*
 * Holds one process-wide AppContext, created lazily with double-checked locking, plus a shared
 * activity lifecycle manager.
 */
package app.context;

import android.app.Application;

import com.huawei.baselibs2.base.ActivityLifecycleManager;

/**
 * System-level context
 */
public final class AppContext {

    /**
     * Single Instance system context
     */
    public volatile static AppContext instance;

    public static final ActivityLifecycleManager lifecycleCallbacks = new ActivityLifecycleManager();

    /**
     * Application instance
     */
    public Application context;

    public static AppContext getInstance() {
        // The outer check skips the lock once the instance exists, and volatile makes the finished
        // object visible to other threads.
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }
}
