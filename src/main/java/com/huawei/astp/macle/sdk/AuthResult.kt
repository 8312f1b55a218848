package com.huawei.astp.macle.sdk

/**
 * A mini app's decision on one permission scope: DEFAULT until the user has answered.
 */
enum class AuthResult {
    DEFAULT,
    ALLOW,
    DENY
}
