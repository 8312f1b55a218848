package app.worker

/**
 * Thread that runs the given action when started.
 *
 * Example: ActionThread(action).start()
 */
class ActionThread(val action: () -> Unit) : Thread() {
    /**
     * Runs on the new thread only when started with start(); calling run() directly runs the
     * action on the caller.
     */
    override fun run() {
        action.invoke()
    }
}
