/*
 * Plugin base that supplies a new H5PermissionBridge as its item and, during application
 * initialization, registers the web and merchant scheme interceptors with the router.
 */
package webbridge;

import android.app.Application;

import app.lifecycle.Plugin;
import app.lifecycle.PluginBase;
import app.route.Router;
import app.router2.MerchantSchemeHandler;
import app.router2.WebSchemeHandler;

public final class MiniAppInitializer extends PluginBase {
    @Override
    public final Plugin getItem() {
        return new H5PermissionBridge();
    }

    @Override
    public final void initialize(Application application) {
        // Each call to initialize registers new instances, so calling it twice would add duplicate
        // interceptors.
        Router.addInterceptor(new WebSchemeHandler());
        Router.addInterceptor(new MerchantSchemeHandler());
    }
}
