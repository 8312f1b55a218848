/*
 * Preferences store named "Malce_Version", keeping the inherited tag, with static instance and
 * lock.
 */
package app.prefs;

public final class MalceVersionPrefs extends BasePreferences {

    public static volatile MalceVersionPrefs instance;
    public static final byte[] lock = new byte[0];

    public MalceVersionPrefs() {
        super("Malce_Version");
    }
}
