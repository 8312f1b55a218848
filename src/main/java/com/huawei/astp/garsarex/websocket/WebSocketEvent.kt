package com.huawei.astp.garsarex.websocket

/**
 * What happens to a mini app's socket: the events its state machine reacts to.
 */
enum class WebSocketEvent {
    INIT,
    OPEN,
    SEND_MSG,
    ON_MSG,
    ON_ERROR,
    CLOSE_MANUAL,
    CLOSE_FORCE,
    CLOSE_END
}
