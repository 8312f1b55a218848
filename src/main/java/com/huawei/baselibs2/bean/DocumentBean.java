/*
 * Serializable record of a document whose name and order are set by the constructor, with id,
 * documentId, organizationId and content filled in later through setters. toString lists all six
 * fields, with content last.
 */
package com.huawei.baselibs2.bean;

import java.io.Serializable;

public class DocumentBean implements Serializable {
    private static final long serialVersionUID = -6186255904791264052L;
    private String content;
    private String documentId;
    private String id;
    private String organizationId;
    private String documentName;
    /**
     * Held as a String, so any comparison of orders is textual unless the value is parsed first:
     * "10" sorts before "9".
     */
    private String order;

    /**
     * This is the only constructor, so every instance starts with a name and order while the other
     * four fields start null.
     */
    public DocumentBean(String documentName, String order) {
        this.documentName = documentName;
        this.order = order;
    }

    public String getContent() {
        return this.content;
    }

    public String getDocumentId() {
        return this.documentId;
    }

    public String getDocumentName() {
        return this.documentName;
    }

    public String getId() {
        return this.id;
    }

    public String getOrder() {
        return this.order;
    }

    public String getOrganizationId() {
        return this.organizationId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        // StringBuilder.append writes the text null for a null reference, so an unset id prints as
        // id='null'.
        StringBuilder sb = new StringBuilder();
        sb.append("DocumentBean{id='");
        sb.append(this.id);
        sb.append("', organizationId='");
        sb.append(this.organizationId);
        sb.append("', documentId='");
        sb.append(this.documentId);
        sb.append("', documentName='");
        sb.append(this.documentName);
        sb.append("', order='");
        sb.append(this.order);
        sb.append("', content='");
        return sb.append(this.content).append("'}").toString();
    }
}
