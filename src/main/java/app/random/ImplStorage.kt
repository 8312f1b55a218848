package app.random

/**
 * Holds one java.util.Random per thread, made on a thread's first draw.
 */
class ImplStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
