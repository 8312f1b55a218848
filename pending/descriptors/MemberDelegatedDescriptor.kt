/*
 * Describes a delegated member property whose delegate is read from a receiver. Its getter maps
 * that receiver to the value.
 */
package descriptors

import functions.OneArgFunction

interface MemberDelegatedDescriptor<T : Any, V : Any> : VariableDescriptor<V>, OneArgFunction<T, V> {

  fun T.getDelegate(): Any

  val getter: MemberPropertyGetter<T, V>

  interface MemberPropertyGetter<T : Any, V : Any> : VariableDescriptor.VariableAccessor<V>, OneArgFunction<T, V>
}
