/*
 * Holds a process-wide table that maps scope names carrying the "scope." prefix to the ids used
 * for them. Most entries just drop the prefix, while three map to other dotted names. The table is
 * filled once in the companion's init and shared by every instance; appId plays no part in it.
 */
package app.permission

class ScopeRegistry(val appId: String) {
    companion object {
        @JvmField
        val scopeAliases: LinkedHashMap<String, String> = LinkedHashMap()

        init {
            scopeAliases["scope.AUTH_BASE"] = "AUTH_BASE"
            scopeAliases["scope.AUTH_USER"] = "AUTH_USER"
            scopeAliases["scope.SEND_MESSAGE"] = "SEND_MESSAGE"
            scopeAliases["scope.USER_NICKNAME"] = "USER_NICKNAME"
            scopeAliases["scope.USER_NAME"] = "USER_NAME"
            scopeAliases["scope.USER_LOGIN_ID"] = "USER_LOGIN_ID"
            scopeAliases["scope.PLAINTEXT_USER_LOGIN_ID"] = "PLAINTEXT_USER_LOGIN_ID"
            scopeAliases["scope.HASH_LOGIN_ID"] = "HASH_LOGIN_ID"
            scopeAliases["scope.USER_AVATAR"] = "USER_AVATAR"
            scopeAliases["scope.USER_GENDER"] = "USER_GENDER"
            scopeAliases["scope.USER_BIRTHDAY"] = "USER_BIRTHDAY"
            scopeAliases["scope.USER_NATIONALITY"] = "USER_NATIONALITY"
            scopeAliases["scope.USER_CONTACTINFO"] = "USER_CONTACTINFO"
            scopeAliases["scope.USER_ADDRESS"] = "USER_ADDRESS"
            scopeAliases["scope.PLAINTEXT_MOBILE_PHONE"] = "PLAINTEXT_MOBILE_PHONE"
            // These three do not simply drop the prefix, so lookups must go through the map rather
            // than by trimming the string.
            scopeAliases["scope.jumpMiniApp"] = "scope.navigate.to.mini.app"
            scopeAliases["scope.gotoBrowser"] = "scope.goto.browser"
            scopeAliases["scope.storage"] = "scope.write.storage"
        }
    }
}
