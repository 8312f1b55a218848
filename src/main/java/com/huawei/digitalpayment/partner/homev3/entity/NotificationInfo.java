/*
 * Serializable notification entry made of five Strings: date, execute, icon URL, type and title.
 * Each is read and replaced by a plain getter and setter.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure.
 */
public class NotificationInfo implements Serializable {
    /**
     * The date is kept as a raw String, and nothing here parses or checks its format.
     */
    private String date;
    private String execute;
    private String iconUrl;
    private String notificationType;
    private String title;

    public String getDate() {
        return date;
    }

    public String getExecute() {
        return execute;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
