package com.huawei.image.glide;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

/**
 * The Glide model of a picture the server keeps as a document: the document id and the kind of
 * document (bizType), which together ask `v1/document/download` for it; the answer comes back in
 * the same shape with the picture in fileContent ("data:...;base64,..."). Two modes are equal
 * when id and kind are, so Glide caches a picture once per document.
 */
public class Base64Mode implements Serializable {

    /** The kind of a partner's (operator's) avatar. */
    public static final String BIZ_TYPE_PARTNER_AVATAR = "partner-avatar";

    /** The kind of a customer's avatar. */
    public static final String BIZ_TYPE_CUSTOMER_AVATAR = "customer-avatar";

    private String docId;

    private String bizType;

    private String fileContent;

    public Base64Mode(String docId) {
        this.docId = docId;
    }

    public Base64Mode(String docId, String bizType) {
        this.docId = docId;
        this.bizType = bizType;
    }

    public static Base64Mode getPartnerMode(String docId) {
        return new Base64Mode(docId, BIZ_TYPE_PARTNER_AVATAR);
    }

    public static Base64Mode getConsumerMode(String docId) {
        return new Base64Mode(docId, BIZ_TYPE_CUSTOMER_AVATAR);
    }

    public String getDocId() {
        return docId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getFileContent() {
        return fileContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Base64Mode)) {
            return false;
        }
        Base64Mode other = (Base64Mode) o;
        return Objects.equals(docId, other.docId) && Objects.equals(bizType, other.bizType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId, bizType);
    }

    @NonNull
    @Override
    public String toString() {
        return "Base64Mode{docId=" + docId + ", bizType=" + bizType + "}";
    }
}
