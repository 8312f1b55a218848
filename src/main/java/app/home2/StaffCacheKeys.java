/*
 * Builds the cache key "MyStaff_<userId>_<token>", which changes with each new login token.
 */
package app.home2;

import com.huawei.ethiopia.componentlib.service.LoginService;

public final class StaffCacheKeys {

    public static String build() {
        String base = app.route.Router.getProvider(LoginService.class).getLoginUserId() + "_"
                + app.route.Router.getProvider(LoginService.class).getLoginToken();
        return "MyStaff_" + base;
    }
}
