package service;

import app.listener.ActionCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The program's services (ARouter providers), and the location chooser the mini-app host uses
 * (set on first use, see app.filesave.ChooseLocationHandler).
 */
public final class ServiceManager {
    /** The location chooser; null until one is set. */
    public ActionCallback locationChooser;

    private ServiceManager() {
    }

    public static final class Holder {
        public static final ServiceManager INSTANCE = new ServiceManager();

        private Holder() {
        }
    }

    public static <T> T getService(Class<T> cls) {
        return ARouter.getInstance().navigation(cls);
    }

    public static <T> T navigation(Class<T> cls) {
        return ARouter.getInstance().navigation(cls);
    }
}
