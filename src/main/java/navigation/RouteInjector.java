package navigation;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills a screen's @Autowired fields from the extras its route carried.
 */
public final class RouteInjector {
    private static final RouteInjector INSTANCE = new RouteInjector();

    private RouteInjector() {
    }

    public static RouteInjector getInstance() {
        return INSTANCE;
    }

    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
