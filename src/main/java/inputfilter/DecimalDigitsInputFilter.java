package inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount input filter: digits and one dot, with at most {@link #digits} digits after the dot. An
 * edit that would break either rule is refused (nothing is inserted).
 */
public class DecimalDigitsInputFilter implements InputFilter {
    /** Most digits allowed after the dot. */
    public int digits = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = -1;
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c == '.') {
                if (dot >= 0) {
                    return "";
                }
                dot = i;
            } else if (c < '0' || c > '9') {
                return "";
            }
        }
        if (dot >= 0 && result.length() - dot - 1 > digits) {
            return "";
        }
        return null;
    }
}
