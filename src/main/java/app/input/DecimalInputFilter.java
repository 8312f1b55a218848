/*
 * Input filter for amount fields that allows only digits and at most one decimal point. Once a
 * point exists, it limits the fraction to two digits. It also refuses any edit whose result would
 * exceed 999999999.99.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter
{
    private final Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    /*
     * source: change content
     * start: change start
     * end: change end
     * dest: the original content
     * dstart: start we need to change
     * dend: end we need to change
     **/
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        String sourceStr = source.toString();
        String destStr = dest.toString();
        if (TextUtils.isEmpty(sourceStr))
        {
            // Deletion case: deleting the "5" in "5.3" inserts "0", giving "0.3" instead of ".3".
            if (dstart == 0 && destStr.indexOf(".") == 1)
            {
                return "0";
            }
            return "";
        }

        Matcher matcher = this.numberPattern.matcher(source);
        int index;
        if (destStr.contains("."))
        {
            if (!matcher.matches())
            {
                return "";
            }

            if (".".contentEquals(source))
            {
                return "";
            }

            index = destStr.indexOf(".");
            // sufLength counts the point plus the fraction digits; e.g. "12.34" gives index 2 and
            // sufLength 3, so typing after the point is refused.
            int sufLength = destStr.trim().length() - index;
            if (sufLength > 2 && dstart > index)
            {
                return "";
            }
        }
        else
        {
            // Without a point in the field, a pasted source may still hold at most one point.
            if (!matcher.matches() || sourceStr.indexOf('.') != sourceStr.lastIndexOf('.'))
            {
                return "";
            }

            if (".".contentEquals(source) && dstart == 0)
            {
                // A point typed at the start becomes "0.", e.g. in an empty field.
                return "0.";
            }

            if ("0".contentEquals(source) && dstart == 0)
            {
                return "0";
            }

            // This keeps a lone "0" from becoming "00".
            if ("0".contentEquals(source) && "0".equals(destStr))
            {
                return "";
            }
        }

        // The text the edit would produce is rebuilt and parsed to check the upper limit.
        double destNum = Double.parseDouble(destStr.substring(0, dstart) + sourceStr
            + destStr.substring(dstart, destStr.length()));
        if (destNum > 9.9999999999E8d)
        {
            // Returning the span being replaced leaves the field text unchanged.
            return dest.subSequence(dstart, dend);
        }

        return sourceStr;
    }
}
