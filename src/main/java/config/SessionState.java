package config;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.bean.user.ProfileInfo;
import com.huawei.baselibs2.http.response.LoginResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The state behind {@link AppConfig2}: what the app holds about the signed-in operator for the
 * session (tokens, the operator info kept in the preferences as JSON under "operator_info", the
 * last balance and its currency, kept in the preferences under "CURRENCY", the avatar and the
 * profile rows). Written in Java so that Kotlin callers see its values as platform types, as
 * they were written against.
 */
public abstract class SessionState {

    static final String KEY_OPERATOR_INFO = "operator_info";
    static final String KEY_CURRENCY = "CURRENCY";

    public String token;

    public String accountToken;

    public String deviceToken;

    /** This device's push token, as the messaging service last received it (kept across sessions). */
    public String firebaseToken;

    public OperatorInfoBean operatorInfo;

    public String currency;

    /** The last balance the home screen received. */
    public String amount;

    /** The last main balance the home v3 screen received. */
    public String balance;

    /** An avatar picked on this device; it wins over the operator's avatar url. */
    public String avatar;

    public List<ProfileInfo> profileInfos = new ArrayList<>();

    /** The last login answer that sent the user on to a further step (its forward route). */
    public LoginResp loginResp;

    /**
     * The held operator info; when none is held yet it is read from the preferences, under
     * "operator_info" or else the login's "key_operator" (null when none is kept there either).
     */
    public OperatorInfoBean getOperatorInfo() {
        if (operatorInfo == null) {
            String json = SPUtils.getInstance().getString(KEY_OPERATOR_INFO);
            if (TextUtils.isEmpty(json)) {
                // The login keeps the token's "operator" object under this key (LoginLifecycle).
                json = SPUtils.getInstance("login_sp_name").getString("key_operator");
            }
            if (!TextUtils.isEmpty(json)) {
                try {
                    operatorInfo = GsonUtils.fromJson(json, OperatorInfoBean.class);
                } catch (RuntimeException e) {
                    operatorInfo = null;
                }
            }
        }
        return operatorInfo;
    }

    /**
     * The signed-in operator; an empty bean when none is known, so its fields read as null.
     */
    public OperatorInfoBean getUserInfo() {
        OperatorInfoBean info = getOperatorInfo();
        return info != null ? info : new OperatorInfoBean();
    }

    public OperatorInfoBean getCurrentUser() {
        return getUserInfo();
    }

    public String getOperatorName() {
        return getUserInfo().getOperatorName();
    }

    /** The session's currency, under the name its callers use (shown beside amounts, sent as the currency). */
    public String phoneNumber() {
        return getCurrency();
    }

    /**
     * The currency of the session's account, under the name the fuel merchant's home reads it: it
     * shows it beside its balance and commissions, where the home tab shows the currency.
     */
    public String getAccountId() {
        return getCurrency();
    }

    /**
     * The currency of the last balance; before one arrives in this run, the one kept in the
     * preferences.
     */
    public String getCurrency() {
        if (!TextUtils.isEmpty(currency)) {
            return currency;
        }
        return SPUtils.getInstance().getString(KEY_CURRENCY);
    }

    public String getCurrencyUnit() {
        return getCurrency();
    }

    /**
     * Keeps a login answer for the step it forwards to; a token it carries becomes the session
     * token, so that step's requests are signed with it.
     */
    public void saveLoginResp(LoginResp resp) {
        loginResp = resp;
        if (resp != null && !TextUtils.isEmpty(resp.getToken())) {
            token = resp.getToken();
        }
    }

    /**
     * Drops what is held for the signed-in operator in this run (tokens, operator info, balance,
     * avatar, profile rows, login answer); what the preferences keep stays.
     */
    public void release() {
        token = null;
        accountToken = null;
        operatorInfo = null;
        currency = null;
        amount = null;
        balance = null;
        avatar = null;
        profileInfos = new ArrayList<>();
        loginResp = null;
    }

    /**
     * Owners of an account (merchants and agents) may query wider date ranges than their staff.
     */
    public boolean isPrivilegedUser() {
        String role = getUserInfo().getRole();
        return TextUtils.equals("merchant", role) || TextUtils.equals("agent", role);
    }
}
