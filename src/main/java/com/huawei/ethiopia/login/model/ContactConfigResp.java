/*
 * Response that adds two lists to BaseResp: channels, each a code and a name, and languages, each
 * a code and a name. Each list stays null until its setter is called, and each setter stores the
 * list it is given as is.
 */
package com.huawei.ethiopia.login.model;

import com.huawei.baselibs2.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 注册时可选的通知渠道与通知语言
 */
public class ContactConfigResp extends BaseResp {
    private List<ChannelBean> channel;
    private List<LanguageBean> language;

    public List<ChannelBean> getChannel() {
        return this.channel;
    }

    public List<LanguageBean> getLanguage() {
        return this.language;
    }

    public void setChannel(List<ChannelBean> channel) {
        this.channel = channel;
    }

    public void setLanguage(List<LanguageBean> language) {
        this.language = language;
    }

    /**
     * Pairs a channel's code with its name; both fields start null and are set only through the
     * setters.
     */
    public static class ChannelBean implements Serializable {
        private String channelCode;
        private String channelName;

        public String getChannelCode() {
            return this.channelCode;
        }

        public String getChannelName() {
            return this.channelName;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }

    /**
     * Pairs a language's code with its name; each field stays null until its setter is called.
     */
    public static class LanguageBean implements Serializable {
        private String languageCode;
        private String languageName;

        public String getLanguageCode() {
            return this.languageCode;
        }

        public String getLanguageName() {
            return this.languageName;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }
    }
}
