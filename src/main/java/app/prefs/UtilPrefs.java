/*
 * Preferences store named "Util" with tag "UtilSharePreference". Its static volatile instance and
 * lock back singleton creation.
 */
package app.prefs;

public final class UtilPrefs extends BasePreferences {

    public static volatile UtilPrefs instance;
    public static final byte[] lock = new byte[0];

    @Override // app.prefs.BasePreferences
    public final String getTag() {
        return "UtilSharePreference";
    }

    public UtilPrefs() {
        super("Util");
    }
}
