/*
 * Process-wide singleton that lazily reads configuration from SPUtils preferences and parses it
 * with Gson. Each getter keeps the parsed object in a field so later calls skip the read. A getter
 * whose parse yields null reads and parses again on its next call.
 */
package app.config.cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.bean.user.MerchantAppIdBean;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.payment.http.response.ConfigVerifyResp;
import com.huawei.payment.bean.ParameterLimitBean;

import java.util.List;
import java.util.Map;

public final class BasicConfigCache {
    public ConfigVerifyResp configVerify;
    public BasicConfigResp.StaticPageUrl staticPageUrl;

    public List<BasicConfigResp.SettingsConfig> settingsConfigs;
    public Map<String, String> textCache;
    public Map<String, Object> partnerBasicConfig;

    public ParameterLimitBean parameterLimit;
    public MerchantAppIdBean merchantAppId;

    public static final BasicConfigCache INSTANCE = new BasicConfigCache();

    public final ParameterLimitBean getParameterLimit() {
        if (parameterLimit == null) {
            // Unlike getStaticPageUrl, this getter does no emptiness check before parsing, so
            // whatever fromJson returns for the stored string is kept.
            parameterLimit = GsonUtils.fromJson(SPUtils.getInstance().getString("PARAMETER_LIMIT"), ParameterLimitBean.class);
        }

        return parameterLimit;
    }

    public final Map<String, Object> getPartnerBasicConfig() {
        if (partnerBasicConfig != null) {
            return partnerBasicConfig;
        }
        final String cachedValue = SPUtils.getInstance().getString("partnerBasicConfig");
        try {
            // StringObjectMapType supplies the generic Map<String, Object> type, which a plain
            // class literal cannot express.
            partnerBasicConfig = GsonUtils.fromJson(cachedValue, new StringObjectMapType().getType());
        } catch (Exception unused) {
            // the config stays unset when the cached value cannot be parsed
        }
        return partnerBasicConfig;
    }

    public final BasicConfigResp.StaticPageUrl getStaticPageUrl() {
        if (staticPageUrl == null) {
            final String _DATA = SPUtils.getInstance().getString("STATIC_PAGE_URL");
            // An empty or missing value skips parsing, and the method returns null.
            if (!TextUtils.isEmpty(_DATA)) {
                staticPageUrl = GsonUtils.fromJson(_DATA, BasicConfigResp.StaticPageUrl.class);
            }
        }
        return staticPageUrl;
    }
}
