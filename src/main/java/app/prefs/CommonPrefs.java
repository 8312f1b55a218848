/*
 * Preferences store named "Common" with tag "CommonSharePreference". Its static volatile instance
 * and lock back singleton creation.
 */
package app.prefs;

public final class CommonPrefs extends BasePreferences {

    public static volatile CommonPrefs instance;
    public static final byte[] lock = new byte[0];

    @Override // app.prefs.BasePreferences
    public final String getTag() {
        return "CommonSharePreference";
    }

    public CommonPrefs() {
        super("Common");
    }
}
