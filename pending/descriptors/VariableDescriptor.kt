/*
 * Describes a variable by its lateinit and const flags; its accessors are function descriptors.
 */
package descriptors

interface VariableDescriptor<V : Any> : Callable<V> {

  val isLateinit: Boolean

  val isConst: Boolean

  interface VariableAccessor<V : Any> : FunctionDescriptor<V>
}
