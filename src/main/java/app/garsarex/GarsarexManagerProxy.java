/*
 * Lazily creates one process-wide holder of a GarsarexManage that ARouter returns for a path built
 * from the current user id.
 */
package app.garsarex;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.GarsarexManage;

import com.alibaba.android.arouter.launcher.ARouter;
import config.UserConfig;

public final class GarsarexManagerProxy {
    public static volatile GarsarexManagerProxy instance;

    public final GarsarexManage manager;

    public GarsarexManagerProxy() {
        // The user id is read once, when the single instance is built.
        String userId = UserConfig.getInstance().userId;
        ARouter navigator = ARouter.getInstance();
        manager = (GarsarexManage) navigator.build("/garsarexModule/garsarexManage/" + userId)
            .navigation();
    }

    /**
     * The volatile field lets the unlocked first check see a fully built instance, and the second
     * check inside the lock keeps two threads from both constructing one.
     */
    public static GarsarexManagerProxy getInstance() {
        if (instance == null) {
            synchronized (GarsarexManagerProxy.class) {
                if (instance == null) {
                    instance = new GarsarexManagerProxy();
                }
            }
        }
        return instance;
    }
}
