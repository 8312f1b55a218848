/*
 * Extends the delegated member descriptor with a setter that takes a receiver and a value and
 * yields NoResult.
 */
package descriptors

import core.NoResult
import app.functions.ContinueHandler

interface MemberPropertyDescriptor<T : Any, V : Any> : MemberDelegatedDescriptor<T, V>, VariableDescriptor<V> {

  val setter: MemberPropertySetter<T, V>

  interface MemberPropertySetter<T : Any, V : Any> : SimpleFunctionDescriptor<V>, ContinueHandler<T, V, NoResult>
}
