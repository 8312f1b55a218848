/*
 * At application start, has AppService initialise mini apps, then configures the mini app SDK: one
 * process, at most five apps, a default logo, exit mode, and dark and light capsule themes. It
 * starts the SDK with a HostEnvironment and runs a warmup task on a new thread. Finally it
 * registers two scheme interceptors with the Router. getItem supplies the cache-cleaning plugin.
 */
package app.miniapp2;

import android.app.Application;
import android.content.Context;

import app.lifecycle.Plugin;
import app.lifecycle.PluginBase;

import app.garsarex.core.GarsarexLauncher;

import app.route.Router;

import app.router.EasierSchemeHandler;
import app.router.GarsarexSchemeHandler;

import app.task.GarsarexWarmupTask;

import com.huawei.astp.macle.sdk.CapsuleTheme;
import com.huawei.astp.macle.sdk.MacleSettings;
import com.huawei.astp.macle.sdk.MiniAppExitMode;
import com.huawei.astp.macle.sdkimpl.GarsarexSettingsImpl;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexConstants;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.ethiopia.componentlib.service.AppService;

import java.util.ArrayList;
import java.util.Locale;

import miniapp.host.HostEnvironment;

public final class GarsarexInitializer extends PluginBase {

    @Override public Object getComponent() {
        return null;
    }

    /**
     * A fresh cleaner is created on each call.
     */
    @Override public Plugin getItem() {
        return new GarsarexCacheCleaner();
    }

    @Override
    public void initialize(Application application) {

        Context context = application.getApplicationContext();
        AppService service = Router.getProvider(AppService.class);
        service.initMiniApp();

        // Each theme pairs a name with its more and close icons and two colour resources.
        ArrayList<CapsuleTheme> themeList = new ArrayList<>();
        themeList.add(
            new CapsuleTheme("dark", R.drawable.mini_app_more, R.drawable.mini_app_close,
                R.color.standard_1A000000, R.color.standard_33FFFFFF));
        themeList.add(new CapsuleTheme("light", R.drawable.mini_app_more_init, R.drawable.mini_app_close_init,
            R.color.white, R.color.standard_1A000000));
        MacleSettings settings = new GarsarexSettingsImpl();
        settings.setUseMultiProcess(false);
        settings.setMiniAppMaxNumber(5);
        settings.setMiniAppDefaultLogo(R.drawable.garsarex_logo_default);
        settings.setMiniAppExitMode(MiniAppExitMode.Exit);
        // With the literal "prod" this evaluates to false, so debug mode stays off.
        settings.setEnableDebug(!"prod".toLowerCase(Locale.ROOT).contains("prod"));
        settings.setCapsuleThemes(themeList);
        // Every setting above is applied before the settings object is passed to init.
        GarsarexLauncher.init(context, new HostEnvironment(), settings);
        int defaultValue = GarsarexConstants.DEFAULT_VALUE;
        // The warmup runs on a plain new thread, so initialize returns without waiting for it.
        new Thread(new GarsarexWarmupTask()).start();

        // Interceptors are added after the SDK is started, EasierSchemeHandler first.
        Router.addInterceptor(new EasierSchemeHandler());
        Router.addInterceptor(new GarsarexSchemeHandler());
    }
}
