// TEMPORARY skeleton: the real class waits in pending/
package app.observers

import androidx.lifecycle.Observer

class DebugEngineLoader(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
