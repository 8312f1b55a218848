/*
 * Static helper that builds an ARouter postcard for a route path, attaches the caller's extras
 * when given, and starts navigation from the given context, reporting to the callback.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a route through ARouter with an optional bundle of extras.
 */
public final class Navigator {
    private Navigator() {
    }

    public static void navigate(Context context, String path, Bundle bundle, NavigationCallback callback) {
        Postcard postcard = ARouter.getInstance().build(path);
        // With a null bundle the route is opened with no extras.
        if (bundle != null) {
            postcard.with(bundle);
        }
        postcard.navigation(context, callback);
    }
}
