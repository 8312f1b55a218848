/*
 * Static helpers for the loan screens. They map a bank code to a short name and a colour resource,
 * map a status to text, and read contact values and the home balance from the routed AppService.
 * They also start a statement query that opens the repayment dialog, and group products by credit
 * system. AppService values are fetched on every call.
 */
package app.loan;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.mvvm.ui.Resource;
import app.route.Router;
import config.AppConfig2;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.viewmodel.QueryStatementViewModel;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LoanUtils {

    public static String translateText(String txt) {
        AppService bankService = Router.getProvider(AppService.class);
        return bankService.decryptText(txt);
    }

    /**
     * Only "Dashen", in any letter case, is shortened to "DS". Any other code, null included, is
     * returned unchanged.
     */
    public static String mapBankName(String bankCode) {
        if ("Dashen".equalsIgnoreCase(bankCode)) {
            return "DS";
        }
        return bankCode;
    }

    /**
     * Matching is exact and case-sensitive, and any other code, null included, falls back to the
     * Dashen colour.
     */
    public static int getBankColor(String bankCode) {
        final int color;
        if ("CBE".equals(bankCode)) {
            color = R.color.colorCBE;
        } else if ("Siinqee".equals(bankCode)) {
            color = R.color.colorSinqee;
        } else {
            color = R.color.colorDashen;
        }
        return color;
    }

    /** The currency unit amounts are shown in, from the session's settings. */
    public static String getCurrency() {
        return AppConfig2.INSTANCE.getCurrencyUnit();
    }

    public static String getServicePhone() {
        return Router.getProvider(AppService.class).getPhoneNumber();
    }

    public static String getServiceEmail() {
        return Router.getProvider(AppService.class).getOperatorCode();
    }

    public static String getServiceWebsite() {
        return Router.getProvider(AppService.class).getToken();
    }

    /**
     * Parses the provider's channel code as a JSON list of BalanceInfo and returns the first
     * amount whose forward contains "home_balance". For example, forwards "x" then
     * "a/home_balance" yield the second entry's amount. An empty source, an empty list or no match
     * gives "".
     */
    public static String getHomeBalanceDisplay() {
        String balanceResp = Router.getProvider(AppService.class).getChannelCode();
        String text = "";
        if (!TextUtils.isEmpty(balanceResp)) {
            final Type type = new TypeToken<List<BalanceInfo>>() {
            }.getType();
            List<BalanceInfo> balanceInfos = (List<BalanceInfo>) GsonUtils.fromJson(balanceResp, type);
            if (balanceInfos != null && !balanceInfos.isEmpty()) {
                for (BalanceInfo info : balanceInfos) {
                    // An entry with a null forward is skipped.
                    if (info.getForward() != null && info.getForward().contains("home_balance")) {
                        text = info.getAmountDisplay();
                        break;
                    }
                }
            }
        }
        return text;
    }

    /**
     * Any status other than "paid" or "transferred", null included, gives an empty string.
     */
    public static String getStatusText(String status) {
        String statusText = "";
        if ("paid".equals(status)) {
            statusText = Utils.getApp().getString(R.string.paid);
        } else if ("transferred".equals(status)) {
            statusText = Utils.getApp().getString(R.string.transferred);
        }
        return statusText;
    }

    /**
     * ViewModelProvider returns the same QueryStatementViewModel for a given activity, so repeated
     * calls share statementLiveData. The RepaymentObserver is bound to the activity's lifecycle.
     */
    public static void loadStatement(FragmentActivity activity, String loanId,
                                     LoanContractsInfo contractsInfo, int requestCode,
                                     String bankCode) {
        final QueryStatementViewModel mymodel = new ViewModelProvider(activity).get(QueryStatementViewModel.class);
        mymodel.queryStatement(loanId, contractsInfo);
        MutableLiveData<Resource<LoanStatementResp>> liveData = mymodel.statementLiveData;
        liveData.observe(activity, new RepaymentObserver(
                activity, liveData, requestCode, bankCode, contractsInfo));
    }

    /**
     * Groups products by credit system id, reverses each group, then reverses the whole list. This
     * restores each group's input order but reverses the HashMap's iteration order of groups. For
     * example, A=[a1,a2] and B=[b1], iterated A then B, give [a2,a1,b1], which becomes [b1,a1,a2].
     */
    public static ArrayList<ProductInfo> groupProductsByCreditSystem(List<ProductInfo> productInfoList) {
        Map<String, ArrayList<ProductInfo>> creditSystemGroup = new HashMap<>();
        for (ProductInfo info : productInfoList) {
            ArrayList<ProductInfo> productList = creditSystemGroup.get(info.getCreditSystemId());
            if (productList == null) {
                productList = new ArrayList<>();
                productList.add(info);
            } else {
                productList.add(info);
            }
            creditSystemGroup.put(info.getCreditSystemId(), productList);
        }
        ArrayList<ProductInfo> tmpList = new ArrayList<>();

        Set<String> keyList = creditSystemGroup.keySet();
        for (String key : keyList) {
            ArrayList<ProductInfo> products = creditSystemGroup.get(key);
            Collections.reverse(products);
            tmpList.addAll(products);
        }
        Collections.reverse(tmpList);
        return tmpList;
    }
}
