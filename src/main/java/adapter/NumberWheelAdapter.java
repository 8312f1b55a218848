package adapter;

import android.content.Context;

import java.util.Locale;

/**
 * Items of a number wheel: every whole number from minValue to maxValue, written with format
 * (plain numbers when none is given).
 */
public class NumberWheelAdapter {

    public final Context context;
    public final int minValue;
    public final int maxValue;
    public final String format;

    public NumberWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumberWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    /** The text of item index, or null outside the range. */
    public String getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        return format == null ? Integer.toString(value) : String.format(Locale.ROOT, format, value);
    }
}
