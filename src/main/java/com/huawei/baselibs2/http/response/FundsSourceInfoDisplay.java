package com.huawei.baselibs2.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * One way to pay offered by the checkout: its name and note as shown, its icon (a URL or a local
 * image name), whether it can be used, and the ids of the coupons that go with it.
 */
public class FundsSourceInfoDisplay implements Serializable {
    private String fundsSourceDisplay;
    private String displayContent;
    private String icon;
    private boolean available;
    private List<String> availableCoupons;

    public String getFundsSourceDisplay() {
        return fundsSourceDisplay;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isAvailable() {
        return available;
    }

    public List<String> getAvailableCoupons() {
        return availableCoupons;
    }

    /**
     * One label and value line of the checkout's confirm list.
     */
    public static class DisplayItemsBean implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
