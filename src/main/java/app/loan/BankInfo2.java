/*
 * Singleton holding the selected bank's code, name and icon, with Dashen as the default.
 * buildBankRoute turns these three into query parameters on "/finance/finance" through
 * FormatUtils.appendParams.
 */
package app.loan;

import app.util4.FormatUtils;

import java.util.HashMap;

public final class BankInfo2 {
    public static final BankInfo2 INSTANCE = new BankInfo2();

    public String bankCode = "Dashen";
    public String bankName = "Dashen Bank";
    public String bankIcon = "";
    public int pageIndex = 0;

    public String buildBankRoute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("bankCode", bankCode);
        params.put("bankIcon", bankIcon);
        params.put("bankName", bankName);
        return FormatUtils.appendParams("/finance/finance", params);
    }
}
