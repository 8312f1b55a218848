package com.huawei.baselibs2.bean;

import java.io.Serializable;

/**
 * A photo sent with an organization: its file name, the document it shows (docName), its number
 * and its Base64 content.
 */
public class PhotoInfoBean implements Serializable {
    private String id;
    private String name;
    private String docName;
    private String content;

    public PhotoInfoBean() {
    }

    public PhotoInfoBean(String name, String docName, String id) {
        this.name = name;
        this.docName = docName;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
