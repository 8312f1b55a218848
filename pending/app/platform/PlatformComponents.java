package app.platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlinx.coroutines.flow.internal.h_2;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import sh.f_2;

/** Wires up the default components of EventBus depending on the current platform. */
public abstract class PlatformComponents {

    /** Null means this is not running on Android. */
    public static final PlatformComponents instance;

    static {
        // Android is assumed only when android.os.Looper loads and getMainLooper() returns a
        // non-null looper; any reflective failure means not Android.
        boolean looperClassAvailable;
        try {
            Class<?> lopperClass = Class.forName("android.os.Looper");
            Method getMainLooper = lopperClass.getDeclaredMethod("getMainLooper");
            looperClassAvailable = getMainLooper.invoke(null) != null;
        }
        catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            looperClassAvailable = false;
        }

        PlatformComponents detectedPlatform = null;
        // Constructed reflectively, and any Throwable, including class-loading errors, is caught
        // so a failed Android setup leaves instance null.
        if (looperClassAvailable)
        try {
            // Class Looper exists. It's a valid guess. Maybe we are running on Android. Need to check.
            detectedPlatform = (PlatformComponents) AndroidComponentsImpl.class.getConstructor().newInstance();
        } catch (Throwable ignored) {
            detectedPlatform = null;
        }
        // Assigned exactly once, when the class is initialised.
        instance = detectedPlatform;
    }

    public final f_2 poster;

    public final h_2 executor;

    public PlatformComponents(f_2 poster, h_2 executor) {
        this.poster = poster;
        this.executor = executor;
    }

}
