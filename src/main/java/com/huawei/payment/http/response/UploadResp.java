/*
 * Holds two strings, docId and fileContent. Each is stored and returned exactly as given, with no
 * decoding, trimming or checks.
 */
package com.huawei.payment.http.response;

import com.huawei.baselibs2.http.BaseResp;

public class UploadResp extends BaseResp {
    private String docId;
    private String fileContent;

    public String getDocId() {
        return docId;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }
}
