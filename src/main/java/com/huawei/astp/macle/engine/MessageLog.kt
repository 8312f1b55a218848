package com.huawei.astp.macle.engine

/**
 * Tags of the engine's message trace: which layer a logged message went from and to (native,
 * logic layer, view layer), so that a trace line reads as "[NATIVE_TO_LOGIC] tag message".
 */
class MessageLog {
    enum class EventMode {
        NATIVE_TO_LOGIC,
        NATIVE_TO_VIEW,
        LOGIC_TO_NATIVE,
        LOGIC_TO_VIEW,
        LOGIC_INVOKE_NATIVE,
        VIEW_TO_NATIVE,
        VIEW_TO_LOGIC,
        VIEW_INVOKE_NATIVE,
        XM_NATIVE_SCHEMA,
        EMPTY
    }
}
