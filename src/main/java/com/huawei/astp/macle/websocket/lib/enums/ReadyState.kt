package com.huawei.astp.macle.websocket.lib.enums

/**
 * The connection state of a socket client.
 */
enum class ReadyState {
    NOT_YET_CONNECTED,
    OPEN,
    CLOSING,
    CLOSED
}
