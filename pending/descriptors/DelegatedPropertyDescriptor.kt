/*
 * Describes a delegated property that is read as a zero-argument function, exposing its delegate
 * object and a typed getter.
 */
package descriptors

import app.functions.ZeroArgFunction

interface DelegatedPropertyDescriptor<T : Any> : VariableDescriptor<T>, ZeroArgFunction<T> {

  val delegate: Any

  val getter: PropertyGetter<T>

  interface PropertyGetter<T : Any> : VariableDescriptor.VariableAccessor<T>, ZeroArgFunction<T>
}
