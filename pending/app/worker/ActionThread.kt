package app.worker

import fe.h_2
import app.functions.a_2

/**
 * Thread that runs the given action when started.
 *
 * Example: ActionThread(action).start()
 */
class ActionThread(val action: a_2<h_2>) : Thread() {
    /**
     * Runs on the new thread only when started with start(); calling run() directly runs the
     * action on the caller.
     */
    override fun run() {
        action.invoke()
    }
}
