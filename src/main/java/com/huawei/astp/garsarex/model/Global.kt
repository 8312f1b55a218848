/*
 * Wraps a single Window value and stores nothing else.
 */
package com.huawei.astp.garsarex.model

data class Global(val window: Window)
