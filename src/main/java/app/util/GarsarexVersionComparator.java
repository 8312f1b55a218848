/*
 * Compares two dotted version strings numerically part by part after removing an optional
 * Garsarex_ prefix, returning 1, -1 or 0.
 */
package app.util;

import java.util.List;

import kotlin.text.StringsKt;

public final class GarsarexVersionComparator {

    public static int compareVersions(String v1, String v2) {
        List<String> parts1 = StringsKt.split(StringsKt.removePrefix(v1, "Garsarex_"), new String[]{"."}, false, 0);
        List<String> parts2 = StringsKt.split(StringsKt.removePrefix(v2, "Garsarex_"), new String[]{"."}, false, 0);

        int i = 0;
        // Missing parts count as 0, so 1.2 equals 1.2.0; Garsarex_1.10 against 1.9 gives 1=1, then
        // 10>9, so 1. A non-numeric part throws NumberFormatException.
        while (i < parts1.size() || i < parts2.size()) {
            int num2;
            int num1 = i < parts1.size() ? Integer.parseInt(parts1.get(i)) : 0;
            num2 = i < parts2.size() ? Integer.parseInt(parts2.get(i)) : 0;
            if (num1 > num2) {
                return 1;
            }
            if (num1 < num2) {
                return -1;
            }
            i++;
        }
        return 0;
    }
}
