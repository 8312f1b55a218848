/*
 * A function descriptor whose return type is fixed to NoResult.
 */
package descriptors

import core.NoResult

interface SimpleFunctionDescriptor<T : Any> : FunctionDescriptor<NoResult>
