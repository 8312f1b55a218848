package com.huawei.astp.macle.record

/**
 * State of a mini app's audio recorder or voice player: ready, preparing (player), running,
 * paused (recorder) or stopped.
 */
enum class RecordStatus {
    STATUS_READY,
    STATUS_PREPARING,
    STATUS_START,
    STATUS_PAUSE,
    STATUS_STOP
}
