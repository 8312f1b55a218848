package navigation;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Entry to ARouter for building routes and injecting their extras.
 */
public final class Navigator {
    private static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    public static Navigator getInstance() {
        return INSTANCE;
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /**
     * Fills the target's @Autowired fields from its intent extras.
     */
    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public static void navigate(Context context, String path, Bundle bundle, NavigationCallback callback) {
        Postcard postcard = build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        postcard.navigation(context, callback);
    }
}
