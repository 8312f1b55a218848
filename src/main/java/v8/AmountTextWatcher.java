/*
 * Validates the amount typed on the loan application screen after every text change. The
 * keyboard's confirm action is enabled only when the text parses to a non-zero number, matches
 * SetAmountPop.AMOUNT_PATTERN, and lies within the activity's minLimitValue and
 * availableLimitValue. A tip line explains amounts above or below those limits.
 */
package v8;

import android.text.Editable;
import android.view.View;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;

import watcher.SimpleTextWatcher;
import com.huawei.common.widget.dialog.SetAmountPop;

public final class AmountTextWatcher extends SimpleTextWatcher {
    public final ApplyLoanProductActivity activity;

    public AmountTextWatcher(ApplyLoanProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Stays 0.0 when the text does not parse as a double; the float parse below then fails
        // too, so the illegal branch wins before this value is compared.
        double applyPriceValue = 0.0;
        try {
            applyPriceValue = Double.parseDouble(editable.toString());
        } catch (Exception e) {}
        boolean priceIllegal;
        try {
            // Zero text such as "0" or "0.00", and unparsable or empty text, counts as illegal.
            priceIllegal = Float.parseFloat(editable.toString()) == 0;
        } catch (Exception e) {
            priceIllegal = true;
        }
        priceIllegal = priceIllegal || !SetAmountPop.AMOUNT_PATTERN.matcher(editable.toString()).matches();
        // Illegal input disables confirm but hides the tip instead of showing an error.
        if (priceIllegal) {
            activity.keyboardPop.setConfirmEnabled(false);
            activity.binding
                    .tvAmountTips.setVisibility(View.GONE);
        } else if (applyPriceValue > activity.availableLimitValue) {
            // The maximum is checked before the minimum; with availableLimitValue 5000, typing
            // "6000" disables confirm and shows the above-maximum tip.
            activity.keyboardPop.setConfirmEnabled(false);
            activity.binding
                    .tvAmountTips.setVisibility(View.VISIBLE);
            activity.binding
                    .tvAmountTips.setText(activity.getString(R.string.apply_amount_is_above_maximum_limit));
        } else if (applyPriceValue < activity.minLimitValue) {
            // The below-limit message is formatted with minLimitText; with minLimitValue 100,
            // typing "50" shows it and disables confirm.
            activity.binding
                    .tvAmountTips.setText(activity.
                            getString(R.string.apply_amount_is_below_s_limit, activity.minLimitText));
            activity.binding
                    .tvAmountTips.setVisibility(View.VISIBLE);
            activity.keyboardPop.setConfirmEnabled(false);
        } else {
            // Only a legal amount within both limits, inclusive, enables confirm.
            activity.keyboardPop.setConfirmEnabled(true);
            activity.binding
                    .tvAmountTips.setVisibility(View.GONE);
        }
    }
}
