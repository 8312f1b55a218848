package app.file

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * One visit id per mini app id, made when the app is started and reported with its operation
 * logs, so that the logs of one visit can be told from the next.
 */
object VisitIdRegistry {

    @JvmField
    val visitIds: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * A new visit of the app: a fresh id replaces the previous one.
     */
    @JvmStatic
    fun createVisitId(appId: String): String {
        val id = UUID.randomUUID().toString().replace("-", "")
        visitIds[appId] = id
        return id
    }

    /**
     * Keeps the app's current id, or makes one when it has none.
     */
    @JvmStatic
    fun registerVisitId(appId: String): String {
        return visitIds[appId] ?: createVisitId(appId)
    }

    @JvmStatic
    fun getVisitId(appId: String): String = visitIds[appId] ?: ""
}
