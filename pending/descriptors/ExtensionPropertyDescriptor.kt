/*
 * Adds a setter to the delegated two-receiver descriptor. The setter takes both receivers plus a
 * value and returns NoResult.
 */
package descriptors

import core.NoResult
import app.functions.ThreeArgFunction

interface ExtensionPropertyDescriptor<D : Any, E : Any, V : Any> : ExtensionDelegatedDescriptor<D, E, V>,
  VariableDescriptor<V> {

  val setter: ExtensionPropertySetter<D, E, V>

  interface ExtensionPropertySetter<D : Any, E : Any, V : Any> : SimpleFunctionDescriptor<V>, ThreeArgFunction<D, E, V, NoResult>
}
