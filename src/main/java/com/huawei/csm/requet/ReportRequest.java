package com.huawei.csm.requet;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One analytics event as the report tracker sends it: the event id and its numbered dimension
 * columns; the page the event happened on and the client it came from travel beside it as
 * {@link PageInfoBean} and {@link ClientInfoBean}.
 */
public class ReportRequest implements Serializable {

    private String eventId;

    /**
     * COLUMN1, COLUMN2 ... in the order the tracker was given them; empty, never null.
     */
    private Map<String, Object> dimensions = new HashMap<>();

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Map<String, Object> getDimensions() {
        return dimensions;
    }

    public void setDimensions(Map<String, Object> dimensions) {
        this.dimensions = dimensions;
    }

    /** The screen an event happened on, the one before it, and when. */
    public static class PageInfoBean implements Serializable {
        private String url;
        private String refUrl;
        private String vistLocalTime;
        private String timeZone;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRefUrl() {
            return refUrl;
        }

        public void setRefUrl(String refUrl) {
            this.refUrl = refUrl;
        }

        public String getVistLocalTime() {
            return vistLocalTime;
        }

        public void setVistLocalTime(String vistLocalTime) {
            this.vistLocalTime = vistLocalTime;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }
    }

    /** The app and device an event came from. */
    public static class ClientInfoBean implements Serializable {
        private String clientType;
        private String appVersion;
        private String manufacturer;
        private String model;
        private String osName;
        private String osVersion;

        public String getClientType() {
            return clientType;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getOsName() {
            return osName;
        }

        public void setOsName(String osName) {
            this.osName = osName;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }
    }
}
