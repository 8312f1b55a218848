package com.huawei.astp.garsarex.model

/**
 * How a mini app is opened: from a list or link, or by scanning a (preview or debug) QR code.
 */
enum class OpenTypeEnum {
    NORMAL_OPEN,
    QRCODE
}
