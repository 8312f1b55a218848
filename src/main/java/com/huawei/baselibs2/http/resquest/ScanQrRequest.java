/*
 * Pairs a scanned QR code string with the purpose of the scan; the constructor sets both, and the
 * setters can replace them.
 */
package com.huawei.baselibs2.http.resquest;

/**
 * ScanQrRequest
 */
public class ScanQrRequest {
    private String qrCode;
    private String scanPurpose;

    /**
     * Declaring this constructor removes the implicit no-argument one, so both values must be
     * supplied when the object is created, though either may be null.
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
