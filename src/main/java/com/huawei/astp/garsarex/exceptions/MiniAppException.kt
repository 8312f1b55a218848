/*
 * Exception subclass that carries only a message describing a mini-program error.
 */
package com.huawei.astp.garsarex.exceptions

class MiniAppException : Exception {

    /**
     * @param errorMessage 小程序异常错误信息
     */
    constructor(errorMessage: String): super(errorMessage)

    companion object {
        private const val serialVersionUID = 8941736643612143033L
    }
}
