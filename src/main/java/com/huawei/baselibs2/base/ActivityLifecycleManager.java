/*
 * Registered as application lifecycle callbacks, the class records every created activity on a
 * static stack and, on each resume of a qualifying activity, forces the default font scale and
 * reapplies the stored language. Create pushes onto the stack and destroy removes from it, so the
 * stack holds exactly the activities between those two callbacks, oldest first. The stack is
 * static and shared by all instances, while currentActivity belongs to one instance and is
 * overwritten by create, start, resume and pause.
 */
package com.huawei.baselibs2.base;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.payment.mvvm.DataBindingActivity;

import app.session2.SessionOutManager;
import config.FontScaleExempt;
import app.locale.LanguageManager;
import logging.Logger2;
import app.util3.CommonUtils;

import java.util.Stack;

/**
 * Lifecycle callbacks that keep every created activity on a shared stack and remember the last
 * activity to get a create, start, resume or pause callback. Each created activity's window tells
 * SessionOutManager of the user's touches.
 */
public final class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Stack extends Vector, so its methods are synchronized; remove on destroy matches by equals,
     * which for Activity is identity, so only that exact instance leaves the stack.
     */
    public static final Stack<Activity> activityStack = new Stack<>();
    /**
     * Set on pause as well, so between one activity's pause and the next activity's create or
     * start this still names the outgoing activity.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        Logger2.debug("ActivityLifecycleManager", "onActivityCreated: " + activity);
        this.currentActivity = activity;
        activityStack.add(activity);
        SessionOutManager.INSTANCE.watch(activity.getWindow());
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        Logger2.debug("ActivityLifecycleManager", "onActivityDestroyed: " + activity);
        if (activity != null) {
            // Removal comes before the finish check, so a destroyed activity leaves the stack
            // whether or not finish is then called.
            activityStack.remove(activity);
        }
        // Calls finish only when the activity is not already finishing or being recreated for a
        // configuration change.
        if (activity != null && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        Logger2.debug("ActivityLifecycleManager", "onActivityPaused: " + activity);
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        Logger2.debug("ActivityLifecycleManager", "onActivityResumed: " + activity);
        this.currentActivity = activity;
        // getAnnotation finds an annotation inherited from a superclass only when that annotation
        // type is marked @Inherited.
        FontScaleExempt fontScaleExempt = activity.getClass().getAnnotation(FontScaleExempt.class);
        // Any other activity is skipped entirely and keeps whatever font scale and language it
        // already has.
        if ((activity instanceof BaseActivity) || (activity instanceof DataBindingActivity) || fontScaleExempt != null) {
            // Reset any non-default font scale on the activity and system resources
            Resources resources = activity.getResources();
            // Example: a user font size giving fontScale 1.3 is replaced by a fresh default
            // Configuration whose fontScale is 1.0; at exactly 1.0 no update is made.
            if (resources.getConfiguration().fontScale != 1.0F) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
            // Resources.getSystem() carries the system-wide configuration rather than the app's,
            // so it is reset separately.
            Resources system = Resources.getSystem();
            if (system.getConfiguration().fontScale != 1.0F) {
                Configuration systemConfiguration = new Configuration();
                systemConfiguration.setToDefaults();
                system.updateConfiguration(systemConfiguration, system.getDisplayMetrics());
            }
            // setToDefaults also clears the locale in the new Configuration, so the language must
            // be applied after the resets, first to the activity and then to the application.
            LanguageManager instance = LanguageManager.instance;
            String languageCode = instance.getLanguageCode();
            instance.setLanguage(activity, languageCode);
            instance.setLanguage(CommonUtils.getApplication(), languageCode);
        }
    }

    /**
     * Nothing is written to the bundle, so neither the stack nor currentActivity survives through
     * saved state.
     */
    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        Logger2.debug("ActivityLifecycleManager", "onActivityStarted: " + activity);
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        Logger2.debug("ActivityLifecycleManager", "onActivityStopped: " + activity);
    }
}
