package com.huawei.astp.garsarex.model

/**
 * The two kinds of mini-app package the engine runs, as written in the app config's "type".
 */
enum class MiniAppType(val value: String) {
    GARSAREX("garsarex"),
    LEGACY("legacy")
}
