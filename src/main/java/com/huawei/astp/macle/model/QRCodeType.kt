package com.huawei.astp.macle.model

/**
 * Kinds of mini-app QR code: a preview (trial) code or a debug code, as sent in "qrCodeType".
 */
enum class QRCodeType(private val value: String) {
    PREVIEW_CODE("preview"),
    DEBUG_CODE("debug");

    fun getValue(): String = value
}
