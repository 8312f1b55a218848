package regex;

import java.util.regex.Pattern;

/**
 * Checks typed text against the patterns the registration configuration sends.
 */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** True when the whole input matches the regex; a null input never does. */
    public static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }
}
