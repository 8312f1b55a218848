// TEMPORARY skeleton: the real class waits in pending/
package app.task


class DispatchTask(
    val first: Any?,
    val second: Any?,
    val type: Int
) : Runnable {
    override fun run() {
    }
}
