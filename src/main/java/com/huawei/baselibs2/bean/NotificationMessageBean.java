package com.huawei.baselibs2.bean;

import java.io.Serializable;

/**
 * One notification message, as a push message's data or a row of the notification records
 * (v1/queryAppNotificationList) carries it: its category, texts, picture and time, the route a tap
 * on its card opens, and, for a transaction message, the card's title, amount, icon and fields
 * (cardShowFields, a JSON list of {@link CardField}).
 */
public class NotificationMessageBean implements Serializable {
    private String category;
    private String title;
    private String content;
    private String identityId;
    private String systemExecute;
    private String sound;
    private String cardExecute;
    private String imgUrl;
    /** Epoch milliseconds, as a string. */
    private String timestamp;
    private String cardTitle;
    private String cardContent;
    private String cardShowFields;
    private String cardIcon;

    /** One field of a transaction card: its label and value. */
    public static class CardField implements Serializable {
        private String text;
        private String content;

        public String getText() {
            return text;
        }

        public String getContent() {
            return content;
        }
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIdentityId() {
        return identityId;
    }

    public String getSystemExecute() {
        return systemExecute;
    }

    public String getSound() {
        return sound;
    }

    public String getCardExecute() {
        return cardExecute;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardContent() {
        return cardContent;
    }

    public String getCardShowFields() {
        return cardShowFields;
    }

    public String getCardIcon() {
        return cardIcon;
    }
}
