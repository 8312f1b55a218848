/*
 * Singleton whose TAG is the class's simple name, "AppLog".
 */
package app.log;

public final class AppLog {

    public static final AppLog INSTANCE = new AppLog();

    public static final String TAG = AppLog.class.getSimpleName();

}
