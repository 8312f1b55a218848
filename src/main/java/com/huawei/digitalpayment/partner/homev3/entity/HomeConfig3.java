/*
 * Serializable holder for three lists of FunctionGroupConfig or FunctionConfig entries, one list
 * of DynamicMenuConfig entries and a String-keyed map of FunctionConfig. The fields are public and
 * have getters but no setters, so callers assign values directly on the fields.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HomeConfig3 implements Serializable {
    /**
     * The version id is fixed, so changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -690589599034231428L;

    public List<DynamicMenuConfig> dynamicMenu;
    public Map<String, FunctionConfig> functionDefine;
    public List<FunctionGroupConfig> lifeFunction;
    public List<FunctionGroupConfig> myFunction;
    public List<FunctionConfig> navigation;

    public List<DynamicMenuConfig> getDynamicMenu() {
        return dynamicMenu;
    }

    public Map<String, FunctionConfig> getFunctionDefine() {
        return functionDefine;
    }

    public List<FunctionGroupConfig> getLifeFunction() {
        return lifeFunction;
    }

    public List<FunctionGroupConfig> getMyFunction() {
        return myFunction;
    }

    public List<FunctionConfig> getNavigation() {
        return navigation;
    }
}
