package app.analytics;

import android.text.TextUtils;
import android.util.Log;

import app.analytics.log.AnalyticsLogger;

/**
 * Reports the app's named user events (a function tapped, a loan applied for, a product opened)
 * to the analytics log. An empty name reports nothing.
 */
public final class AnalyticsTracker {
    static final String TAG = "AnalyticsTracker";

    private AnalyticsTracker() {
    }

    public static void track(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        AnalyticsLogger.log(Log.INFO, TAG, "event: " + eventName);
    }

    public static void trackEvent(String eventName) {
        track(eventName);
    }

    public static void logEvent(String eventName) {
        track(eventName);
    }

    /** A home function's report tag; functions without one report nothing. */
    public static void report(String reportTag) {
        track(reportTag);
    }
}
