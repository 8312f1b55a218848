/*
 * Forwards one logic-layer API call to handleStatus when run.
 */
package app.bridge

class InvokeApiTask(val bridge: LogicLayerEngine, val command: String, val inputParams: String, val status: Int) : Runnable {
    override fun run() = bridge.handleStatus(status, command, inputParams)
}
