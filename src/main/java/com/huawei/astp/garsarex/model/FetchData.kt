/*
 * Holds a fetch type, defaulting to "pre", plus parameters. @JvmOverloads exposes these defaults
 * to Java callers.
 */
package com.huawei.astp.garsarex.model

data class FetchData @JvmOverloads constructor(val fetchType: String = "pre", val params: HashMap<Any, Any> = hashMapOf())
