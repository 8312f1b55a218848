/*
 * Describes one document to upload as four strings; the file body is held as text in content, so
 * the whole file stays in memory with this object.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/**
 * A collateral document to upload: its name, category (what it proves), file type and content
 * (Base64).
 */
public class FileInfo implements Serializable {
    private String name;
    private String category;
    private String fileType;
    /**
     * No size or encoding check is made here, and whatever string is set is returned unchanged.
     */
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
