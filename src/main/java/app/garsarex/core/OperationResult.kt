/*
 * Immutable result holding a callback code, a message and a success flag, exposed through
 * PermissionItem as label, count and granted; FAILED is a shared failure instance.
 */
package app.garsarex.core

import app.garsarex.bridge.PermissionItem
import com.huawei.astp.garsarex.model.CallbackCodeEnum

class OperationResult(
    val code: Int,   // CallbackCodeEnum.value
    private val info: String,
    private val success: Boolean
) : PermissionItem {

    companion object {
        val FAILED = OperationResult(CallbackCodeEnum.FAIL.value,"failure",false)
    }

    override fun getLabel(): String = info

    override fun getCount(): Int = code

    override fun isGranted(): Boolean = success
}
