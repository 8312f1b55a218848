// TEMPORARY skeleton: the real class waits in pending/
package app.bridge


class UiActionTask(
    private val target: Any,
    private val mode: Int
) : Runnable {
    override fun run() {
    }
}
