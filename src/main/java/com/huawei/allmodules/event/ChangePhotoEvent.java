package com.huawei.allmodules.event;

/**
 * A photo picked for a document slot: the slot's document name ("photoInside", "photoOutside" ...)
 * and the image as base64 content. Posted sticky by the photo viewer and read by the screen that
 * owns the slot.
 */
public class ChangePhotoEvent {
    private String documentName;
    private String imgBase64;

    public ChangePhotoEvent() {

    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }
}
