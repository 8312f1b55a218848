/*
 * Pairs a QR code string with a scan purpose string, both supplied by the only constructor.
 */
package com.huawei.payment.http.resquest;

public class ScanQrRequest {

    private String qrCode;

    private String scanPurpose;

    /**
     * Both parameters are Strings, so swapping qrCode and scanPurpose still compiles.
     */
    public ScanQrRequest(String qrCode, String scanPurpose) {
        this.qrCode = qrCode;
        this.scanPurpose = scanPurpose;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getScanPurpose() {
        return scanPurpose;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setScanPurpose(String scanPurpose) {
        this.scanPurpose = scanPurpose;
    }
}
