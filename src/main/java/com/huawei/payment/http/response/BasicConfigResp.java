/*
 * Models the basic configuration response: on top of the base response fields it carries one
 * jsonContent object, and every configuration section hangs off that JsonContent. Most sections
 * are typed beans, SettingsConfig is a list of groups that each hold ListBean entries, and three
 * stay as raw data for callers to read: the URL white list and registerrexp as JsonElement, and
 * partnerBasicConfig as a String-to-Object map. Callers reach any section through getJsonContent()
 * first, which is null until set, so both the content and the section need a null check.
 */
package com.huawei.payment.http.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.huawei.baselibs2.bean.user.MerchantAppIdBean;
import com.huawei.baselibs2.http.BaseResp;
import com.huawei.payment.bean.AppDownloadIntroduction;
import com.huawei.payment.bean.EasierDownloadConfigBean;
import com.huawei.payment.bean.OpenPageImg;
import com.huawei.payment.bean.ParameterLimitBean;
import com.huawei.payment.bean.SearchContentConfig;
import com.huawei.payment.bean.StartPageAds;
import com.huawei.payment.bean.TradeTypeConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.huawei.digitalpayment.partner.homev3.entity.FunctionConfig;

/**
 * 基础配置类
 */
public class BasicConfigResp extends BaseResp {

    /**
     * SettingsConfig
     */
    public static class SettingsConfig {
        /**
         * groupId, groupName and groupOrder are strings, so ordering groups by groupOrder needs
         * numeric parsing first, since a string comparison puts "10" before "9".
         */
        private String groupId;
        private String groupName;
        private String groupOrder;
        /**
         * Entries of this group; null until setList runs, so check before iterating.
         */
        private List<ListBean> list;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupOrder() {
            return groupOrder;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupOrder(String groupOrder) {
            this.groupOrder = groupOrder;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean
         */
        public static class ListBean {
            /**
             * One entry of a settings group: a display name, an icon and a promoteIcon, plus
             * command and execute strings that nothing here interprets.
             */
            private String name;
            private String command;
            private String execute;
            private String icon;
            /**
             * order is a string like groupOrder, so the same parsing caveat applies when entries
             * are sorted.
             */
            private String order;
            private String promoteIcon;

            /**
             * startTime and stopTime are primitive longs, so a missing value reads as 0 rather
             * than null, and code using them as a window cannot tell an absent bound from a zero
             * one.
             */
            private long startTime;
            private long stopTime;

            public String getCommand() {
                return command;
            }

            public String getExecute() {
                return execute;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getOrder() {
                return order;
            }

            public String getPromoteIcon() {
                return promoteIcon;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getStopTime() {
                return stopTime;
            }

            public void setCommand(String command) {
                this.command = command;
            }

            public void setExecute(String execute) {
                this.execute = execute;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public void setPromoteIcon(String promoteIcon) {
                this.promoteIcon = promoteIcon;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setStopTime(long stopTime) {
                this.stopTime = stopTime;
            }
        }
    }

    /**
     * StaticPageUrlConfigBean
     */
    public static class StaticPageUrl {
        /**
         * With Gson's default field naming the key matched is FAQUrl, capitals included, so
         * renaming the field to faqUrl would stop the value being read.
         */
        private String FAQUrl;
        private String helpUrl;

        public String getFAQUrl() {
            return FAQUrl;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setFAQUrl(String FAQUrl) {
            this.FAQUrl = FAQUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }
    }

    /**
     * JsonContent
     */
    public static class JsonContent {
        /**
         * The annotation binds this lower-case field to the capitalised JSON key
         * AppDownloadIntroduction.
         */
        @SerializedName("AppDownloadIntroduction")
        private AppDownloadIntroduction appDownloadIntroduction;


        /**
         * The JSON key follows this field name, easierDownloadConfig, not the getter and setter,
         * which add a Bean suffix.
         */
        private EasierDownloadConfigBean easierDownloadConfig;
        private MerchantAppIdBean merchantAppIdConfig;
        private OpenPageImg OpenPageConfig;


        /**
         * 快捷应用跳转白名单
         */
        @SerializedName("OpenUrlWhiteListConfig")
        private JsonElement openUrlWhiteList;
        private ParameterLimitBean parameterLimits;

        /**
         * Untyped map: when read with Gson its values come back as Gson's own types, numbers as
         * Double and nested objects as maps, so each value must be cast by the caller.
         */
        private Map<String, Object> partnerBasicConfig;

        private SearchContentConfig searchContentConfig;
        /**
         * The field shares its name with the nested SettingsConfig class; in List<SettingsConfig>
         * the name still means the class, while the bare name in the accessors means this field.
         */
        private List<SettingsConfig> SettingsConfig;
        private StartPageAds StartPageConfig;
        private StaticPageUrl staticPageUrl;

        /**
         * FunctionConfig
         */
        private FunctionConfig functionConfig;

        private ArrayList<TradeTypeConfigBean> tradeTypeConfig;

        /** The staff form's field rules, kept as AddStaffActivity reads them (FieldValidateConfigs). */
        private JsonElement registerrexp;

        /**
         * Returns the raw JsonElement untouched; it may be an object, an array or a JsonNull, and
         * is null until set, so the reader must check its shape before use.
         */
        public JsonElement getRegisterrexp() {
            return registerrexp;
        }

        public AppDownloadIntroduction getAppDownloadIntroduction() {
            return appDownloadIntroduction;
        }

        public EasierDownloadConfigBean getEasierDownloadConfigBean() {
            return easierDownloadConfig;
        }

        public MerchantAppIdBean getMerchantAppIdConfig() {
            return merchantAppIdConfig;
        }

        public OpenPageImg getOpenPageConfig() {
            return OpenPageConfig;
        }

        /**
         * Also raw JSON; turning the white list into entries is left to the caller.
         */
        public JsonElement getOpenUrlWhiteList() {
            return openUrlWhiteList;
        }

        public ParameterLimitBean getParameterLimits() {
            return parameterLimits;
        }

        public Map<String, Object> getPartnerBasicConfig() {
            return partnerBasicConfig;
        }

        public SearchContentConfig getSearchContentConfig() {
            return searchContentConfig;
        }

        /**
         * Returns the field, not the nested class; null until setSettingsConfig runs.
         */
        public List<SettingsConfig> getSettingsConfig() {
            return SettingsConfig;
        }

        public StartPageAds getStartPageConfig() {
            return StartPageConfig;
        }

        public StaticPageUrl getStaticPageUrl() {
            return staticPageUrl;
        }

        public ArrayList<TradeTypeConfigBean> getTradeTypeConfig() {
            return tradeTypeConfig;
        }

        public void setAppDownloadIntroduction(AppDownloadIntroduction appDownloadIntroduction) {
            this.appDownloadIntroduction = appDownloadIntroduction;
        }

        public void setEasierDownloadConfigBean(EasierDownloadConfigBean easierDownloadConfig) {
            this.easierDownloadConfig = easierDownloadConfig;
        }

        public void setMerchantAppIdConfig(MerchantAppIdBean merchantAppIdConfig) {
            this.merchantAppIdConfig = merchantAppIdConfig;
        }

        /**
         * No this. prefix works only because the parameter is lower-case openPageConfig; naming it
         * exactly like the field would make the line assign the parameter to itself and leave the
         * field null.
         */
        public void setOpenPageConfig(OpenPageImg openPageConfig) {
            OpenPageConfig = openPageConfig;
        }

        public void setOpenUrlWhiteList(JsonElement openUrlWhiteList) {
            this.openUrlWhiteList = openUrlWhiteList;
        }

        public void setParameterLimits(ParameterLimitBean parameterLimits) {
            this.parameterLimits = parameterLimits;
        }

        public void setPartnerBasicConfig(Map<String, Object> partnerBasicConfig) {
            this.partnerBasicConfig = partnerBasicConfig;
        }

        public void setSearchContentConfig(SearchContentConfig searchContentConfig) {
            this.searchContentConfig = searchContentConfig;
        }

        /**
         * Same rule as setOpenPageConfig: the lower-case parameter name is what lets this reach
         * the capitalised field.
         */
        public void setSettingsConfig(List<SettingsConfig> settingsConfig) {
            SettingsConfig = settingsConfig;
        }

        /**
         * Same rule again: the parameter must keep a name that differs from the field
         * StartPageConfig.
         */
        public void setStartPageConfig(StartPageAds startPageConfig) {
            StartPageConfig = startPageConfig;
        }

        public void setStaticPageUrl(StaticPageUrl staticPageUrl) {
            this.staticPageUrl = staticPageUrl;
        }

        public void setTradeTypeConfig(ArrayList<TradeTypeConfigBean> tradeTypeConfig) {
            this.tradeTypeConfig = tradeTypeConfig;
        }


        public FunctionConfig getFunctionConfig() {
            return null;
        }

        public void setFunctionConfig(FunctionConfig functionConfig) {
        }
    }

    /**
     * The single entry point to every section; nothing here creates it, so it stays null until
     * setJsonContent or a deserializer fills it.
     */
    private JsonContent jsonContent;

    /**
     * Returns the held JsonContent instance, so a section changed through it changes for every
     * holder of this response.
     */
    public JsonContent getJsonContent() {
        return jsonContent;
    }

    public void setJsonContent(JsonContent jsonContent) {
        this.jsonContent = jsonContent;
    }
}
