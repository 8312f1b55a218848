package app.prefs;

/**
 * Preferences file "Garsarex". The volatile instance field lets other threads see a published
 * singleton.
 */
public final class GarsarexPrefs extends BasePreferences {

    public static volatile GarsarexPrefs instance;
    public static final byte[] lock = new byte[0];

    @Override // app.prefs.BasePreferences
    public final String getTag() {
        return "GarsarexSharePreference";
    }

    public GarsarexPrefs() {
        super("Garsarex");
    }
}
