package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;

/**
 * UploadResp <br>
 */
public class UploadResp extends BaseResp {
    /**
     * Neither field has a default. Both stay null until set, so callers must check before use.
     */
    private String docId; // 文件ID

    private String fileContent; // 文件内容

    /**
     * get docId.
     *
     * @return String
     */
    public String getDocId() {
        return docId;
    }

    /**
     * get fileContent.
     *
     * @return String
     */
    public String getFileContent() {
        return fileContent;
    }

    /**
     * set docId.
     *
     * @param docId docId
     */
    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * set fileContent.
     *
     * @param fileContent fileContent
     */
    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }
}
