/*
 * Adds a suppressed exception to a throwable through reflection, looking up
 * Throwable.addSuppressed(Throwable) once when Holder is first used and reusing that Method for
 * every later call.
 */
package app.exception

import java.lang.reflect.Method

open class SuppressedAdder {

    /**
     * If the lookup found nothing, the call is skipped. Method.invoke rethrows a failure inside
     * addSuppressed, such as passing the same throwable twice, wrapped in
     * InvocationTargetException.
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // 通过反射调用 addSuppressed
        Holder.addSuppressedMethod?.invoke(cause, exception)
    }

    object Holder {
        @JvmField
        val addSuppressedMethod: Method? = getAddSuppressedMethod()

        init {
            // 查找 getSuppressed，结果未被使用
            for (method in Throwable::class.java.methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }

        private fun getAddSuppressedMethod(): Method? {
            for (method in Throwable::class.java.methods) {
                if (method.name == "addSuppressed" && method.parameterTypes.size == 1) {
                    val parameterTypes = method.parameterTypes
                    if (parameterTypes[0] == Throwable::class.java) {
                        return method
                    }
                }
            }
            return null
        }
    }
}
