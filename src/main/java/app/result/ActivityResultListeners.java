/*
 * Static lists of listeners, one list per callback type, shared across the whole process; nothing
 * shown here adds to them, removes from them or calls them.
 */
package app.result;

import java.util.ArrayList;

public final class ActivityResultListeners {
    /**
     * List names do not follow their element types: onResultListeners holds BackPressHandler and
     * onDismissListeners holds ActivityResultCallback2.
     */
    public static final ArrayList<BackPressHandler> onResultListeners = new ArrayList<>();
    public static final ArrayList<NavigationBarListener> onCancelListeners = new ArrayList<>();
    public static final ArrayList<ErrorListener> onErrorListeners = new ArrayList<>();
    public static final ArrayList<ActivityResultCallback2> onDismissListeners = new ArrayList<>();
    public static final ArrayList<ActivityResultListener> onSuccessListeners = new ArrayList<>();

}
