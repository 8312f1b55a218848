/*
 * Declares eight named constants in a fixed order, with no fields or behavior.
 */
package com.huawei.astp.garsarex.websocket

enum class WebSocketStateEvent {
    INIT,
    OPEN,
    SEND_MSG,
    ON_MSG,
    CLOSE_FORCE,
    CLOSE_MANUAL,
    CLOSE_END,
    ON_ERROR
}
