/*
 * Amount-entry popup for a loan repayment. It parses the total due, shows that total as a hint,
 * pre-fills the input with it, and hands key handling to a RepayKeyListener built with the same
 * activity, bill, contract and request code. Input counts as valid only if it is nonzero and
 * matches AMOUNT_PATTERN2.
 */
package app.finance.repay;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import java.util.regex.Pattern;

public final class RepayAmountDialog extends SetAmountPop {

    /**
     * 还款金额格式: 最多15位整数, 可带1到2位小数
     */
    public static final Pattern AMOUNT_PATTERN2 = Pattern.compile(
            "^(([1-9][0-9]{0,14})"
                + "|([0]{1})"
                + "|(([0]\\.\\d{1,2}|"
                + "[1-9][0-9]{0,14}\\.\\d{1,2})))$");


    public final double totalDue;

    /**
     * Read by RepayKeyListener as the bank name for analytics, reporting and the routing bundle,
     * so it should be set before ENTER is pressed.
     */
    public String bankCode;

    public String phoneNumber;

    /** 这个字段是有必要存在的, 别删哟 */
    public final LoanContractsInfo contractInfo;

    @SuppressLint("SetTextI18n")
    public RepayAmountDialog(final FragmentActivity activity, final String totalAmount,
            final LoanStatementResp bill,
            final int requestCode,
            final LoanContractsInfo contract) {
        super(activity);
        // RepayKeyListener reads contractInfo for the product id and product name it reports.
        this.contractInfo = contract;
        double enterValue = 0;
        try {
            // A null or non-numeric amount leaves totalDue at 0, so any positive entry later
            // exceeds the cap.
            enterValue = Double.parseDouble(totalAmount);
        } catch (Exception e) {
            // ignored
        }

        this.totalDue = enterValue;

        this.binding.amountTip.setVisibility(View.VISIBLE);
        this.binding.amountTip.setTextColor(ContextCompat.getColor(activity, R.color.colorEmbellishment));
        // Null also counts as empty here, so a missing amount shows 0.00 as the total.
        if (TextUtils.isEmpty(totalAmount) || totalAmount == null) {
            this.binding.amountTip.setText(activity.getString(
                    R.string.total_amount_to_be_repaid_s_etb,
                    "0.00"));
        } else {
            this.binding.amountTip.setText(activity.getString(
                    R.string.total_amount_to_be_repaid_s_etb,
                    totalAmount));
        }
        // Puts the cursor after the pre-filled text.
        if (!TextUtils.isEmpty(totalAmount)) {
            this.binding.inputEdit.setText(totalAmount);
            this.binding.inputEdit.setSelection(totalAmount.length());
        }

        this.keyEventDispatcher = new RepayKeyListener(this, activity, totalAmount, bill, contract, requestCode);
    }


    /**
     * Returns true if number is not 0 and satisfies AMOUNT_PATTERN2.
     */
    @Override
    public final boolean isValidAmount(String amount) {
        try {
            // Parsing first rejects non-numeric text and zero forms such as 0.00, which the
            // pattern alone would accept; NaN passes this check but then fails the pattern.
            float fAmount = Float.parseFloat(amount);
            if (fAmount == 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return AMOUNT_PATTERN2.matcher(amount).matches();
    }
}
