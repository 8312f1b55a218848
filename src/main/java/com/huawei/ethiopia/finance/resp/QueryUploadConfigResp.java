/*
 * Holds a response with two lists of upload-configuration items, each describing one file slot: a
 * key, label, content, required and uploaded flags, PDF and ID-card flags, a file name and a local
 * Uri. The item class is Serializable. Its Uri is not written by default serialization, so
 * writeObject and readObject carry it as a string after the default fields.
 */
package com.huawei.ethiopia.finance.resp;

import android.net.Uri;

import com.huawei.baselibs2.http.BaseResp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class QueryUploadConfigResp extends BaseResp {
    /**
     * The setters store the given list reference without copying, and the getters return it as is,
     * so either list may be null if never set.
     */
    private List<UploadConfigItem> plcConfigList;
    private List<UploadConfigItem> soleConfigList;

    public List<UploadConfigItem> getPlcConfigList() {
        return plcConfigList;
    }

    public List<UploadConfigItem> getSoleConfigList() {
        return soleConfigList;
    }

    public void setPlcConfigList(List<UploadConfigItem> plcConfigList) {
        this.plcConfigList = plcConfigList;
    }

    public void setSoleConfigList(List<UploadConfigItem> soleConfigList) {
        this.soleConfigList = soleConfigList;
    }

    public static class UploadConfigItem implements Serializable {
        private String key;
        private String content;
        private boolean required;
        private String label;
        private boolean uploaded;
        /**
         * Transient because android.net.Uri is not Serializable. The custom writeObject and
         * readObject below restore it from its string form.
         */
        private transient Uri uri;
        private boolean isPdf;
        private boolean idCard;
        private String fileName;

        public String getContent() {
            return content;
        }

        public String getFileName() {
            return fileName;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public Uri getUri() {
            return uri;
        }

        public boolean isIdCard() {
            return idCard;
        }

        public boolean isPdf() {
            return isPdf;
        }

        public boolean isRequired() {
            return required;
        }

        public boolean isUploaded() {
            return uploaded;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setIdCard(boolean idCard) {
            this.idCard = idCard;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPdf(boolean pdf) {
            isPdf = pdf;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public void setUploaded(boolean uploaded) {
            this.uploaded = uploaded;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            // Written after defaultWriteObject, so readObject must read it in the same order. A
            // null uri writes null, so readObject gives back null rather than parsing anything.
            out.writeObject(uri == null ? null : uri.toString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // The cast expects the string or null that writeObject put here. A stream holding
            // another object type at this position fails with ClassCastException.
            String uriString = (String) in.readObject();
            uri = uriString == null ? null : Uri.parse(uriString);
        }
    }
}
