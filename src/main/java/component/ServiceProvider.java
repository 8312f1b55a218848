package component;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Looks up a service registered with ARouter by its interface.
 */
public final class ServiceProvider {
    private ServiceProvider() {
    }

    public static <T extends IProvider> T getService(Class<T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
