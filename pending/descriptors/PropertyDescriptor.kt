/*
 * Makes the delegated property descriptor writable by adding a one-argument setter that returns
 * NoResult.
 */
package descriptors

import core.NoResult
import functions.OneArgFunction

interface PropertyDescriptor<T : Any> : DelegatedPropertyDescriptor<T>, VariableDescriptor<T> {

  val setter: PropertySetter<T>

  interface PropertySetter<T : Any> : SimpleFunctionDescriptor<T>, OneArgFunction<T, NoResult>
}
