/*
 * Describes a delegated property whose delegate is obtained from two receivers. Its getter shares
 * the same three ContinueHandler type parameters.
 */
package descriptors

import app.functions.ContinueHandler

interface ExtensionDelegatedDescriptor<D : Any, E : Any, V : Any> : VariableDescriptor<V>, ContinueHandler<D, E, V> {

  fun D.getDelegate(receiver: E): Any

  val getter: ExtensionPropertyGetter<D, E, V>

  interface ExtensionPropertyGetter<D : Any, E : Any, V : Any> : VariableDescriptor.VariableAccessor<V>,
    ContinueHandler<D, E, V>
}
