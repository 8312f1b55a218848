package validation;

import java.util.regex.Pattern;

public final class AmountValidator {
    /**
     * A plain amount: up to 15 integer digits without a leading zero, or 0, with at most two
     * decimals ("12", "0.5", "12.25"; not "012", "1.234" or "1.").
     */
    public static final Pattern AMOUNT_PATTERN =
        Pattern.compile("^(([1-9][0-9]{0,14})|([0]{1})|(([0]\\.\\d{1,2}|[1-9][0-9]{0,14}\\.\\d{1,2})))$");

    private AmountValidator() {
    }
}
