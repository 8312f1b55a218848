/*
 * Keeps a process-wide registry of mini-app update info keyed by id, alongside a parallel id list.
 * Removal drops an id from both, and lookup returns null for an empty or unknown id.
 */
package app.file

import android.util.Log

import com.huawei.astp.garsarex.model.RsMiniAppInfo

import java.util.ArrayList
import java.util.HashMap

object BackgroundUpdateRegistry {
    val updateInfoMap = HashMap<String, RsMiniAppInfo>()
    val updateIdList = ArrayList<String>()

    fun removeUpdateInfo(mappId: String) {
        if (mappId.isEmpty()) {
            Log.i("BackGroundUpdateManager", "addUpdateInfo params error")
            return
        }
        updateInfoMap.remove(mappId)
        updateIdList.remove(mappId)
    }

    fun getUpdateInfo(mappId: String): RsMiniAppInfo? {
        if (mappId.isEmpty()) {
            Log.i("BackGroundUpdateManager", "addUpdateInfo params error")
            return null
        }
        val map = updateInfoMap
        // An id that is present but mapped to null also yields null.
        return if (map.containsKey(mappId)) map[mappId] else null
    }
}
