package status;

import android.graphics.Color;

/**
 * Colours of a pocket money status label: text and background come from the status code, the text
 * itself from the server's statusDisplay. Expired orders are grey, finished ones green, and those
 * still being received (or of an unknown status) orange.
 */
public final class PocketMoneyStatusStyle {
    private PocketMoneyStatusStyle() {
    }

    public static int textColor(String status) {
        if ("Expired".equals(status)) {
            return Color.parseColor("#8C8C8C");
        }
        if ("Finished".equals(status) || "Completed".equals(status)) {
            return Color.parseColor("#1F9D55");
        }
        return Color.parseColor("#F08C00");
    }

    public static int backgroundColor(String status) {
        if ("Expired".equals(status)) {
            return Color.parseColor("#F2F2F2");
        }
        if ("Finished".equals(status) || "Completed".equals(status)) {
            return Color.parseColor("#E8F6EE");
        }
        return Color.parseColor("#FFF4E5");
    }
}
