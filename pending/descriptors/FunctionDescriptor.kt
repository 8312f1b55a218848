/*
 * Describes a callable function by its inline, external, operator, infix and suspend flags.
 */
package descriptors

import core.FunctionType

interface FunctionDescriptor<R : Any> : Callable<R>, FunctionType<R> {

  val isInline: Boolean

  val isExternal: Boolean

  val isOperator: Boolean

  val isInfix: Boolean

  override val isSuspend: Boolean
}
