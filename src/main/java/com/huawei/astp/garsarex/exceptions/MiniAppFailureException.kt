/*
 * Exception subclass that carries only a message about a failed mini-program operation.
 */
package com.huawei.astp.garsarex.exceptions

class MiniAppFailureException(errorMsg: String) : Exception(errorMsg) {
    companion object {
        private const val serialVersionUID = 5861930672877475405L
    }
}
