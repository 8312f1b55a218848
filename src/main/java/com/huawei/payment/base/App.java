/*
 * Application subclass that sets the process-wide cleartext traffic policy when the process is
 * created and then starts the app modules. It also pins the font scale to the default on every
 * getResources call and after configuration changes. It adds FLAG_ACTIVITY_NEW_TASK to every
 * activity started through the application context.
 */
package com.huawei.payment.base;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.security.NetworkSecurityPolicy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.allmodules.base.AppStartModules;

import logging.Logger2;

import java.lang.reflect.Method;
import java.util.Locale;

public class App extends Application {
    public App() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger2.info("App", "flavor==prod");
        // Cleartext traffic is only permitted for non-prod flavors
        Boolean cleartextTrafficTure = !"prod".toLowerCase(Locale.ROOT).contains("prod");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                NetworkSecurityPolicy policy = NetworkSecurityPolicy.getInstance();
                // setCleartextTrafficPermitted is reached by reflection, and any failure, such as
                // the method being absent, is only logged before startup goes on to the module
                // startup below.
                Class clazz = Class.forName("android.security.NetworkSecurityPolicy");
                Method method = clazz.getDeclaredMethod("setCleartextTrafficPermitted", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(policy, cleartextTrafficTure);
                Logger2.debug("App", "setCleartextTrafficPermittedTure: success!!");
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }

        AppStartModules.get().onCreate(this);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    // Keeps the font scale at the default regardless of the system setting
    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0F) {
            // setToDefaults resets every field of the new Configuration, not only the font scale,
            // and that whole configuration is then applied to the shared resources.
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.fontScale != 1.0F) {
            // This is called for its side effect, and the returned Resources is ignored.
            this.getResources();
        }

    }

    @Override
    public final void startActivity(Intent intent) {
        // An Application context has no activity task, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. The intent must not be null because addFlags is called on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, @Nullable Bundle options) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent, options);
    }
}
