/*
 * Identifies one mini-app instance by app id, instance id and version.
 */
package app.disk

data class AppInstance
    (val appId: String, val appInstanceId: String, val version: String)
