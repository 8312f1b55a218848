/*
 * Orders settings configs by ascending group order, using compareTo on getGroupOrder. The
 * comparator is raw, so objects of any other type fail the cast.
 */
package app.config.cache;

import com.huawei.payment.http.response.BasicConfigResp;

import java.util.Comparator;

public final class SettingsGroupOrderComparator implements Comparator {
    @Override
    public final int compare(Object o_1, Object o_2) {
        BasicConfigResp.SettingsConfig groupConfig1 = (BasicConfigResp.SettingsConfig) o_1;
        BasicConfigResp.SettingsConfig groupConfig2 = (BasicConfigResp.SettingsConfig) o_2;
        return groupConfig1.getGroupOrder().compareTo(groupConfig2.getGroupOrder());
    }
}
