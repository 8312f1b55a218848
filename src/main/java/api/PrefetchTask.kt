/*
 * A Runnable with two jobs chosen by kind. Kind 0 blocks its thread until the engine's
 * PreloadManager has no pending requests. It then gathers the stored prefetch entries whose
 * fetchType matches the payload and posts the result to the main looper. Any other kind applies a
 * mini-app logo to an ImageView on a rating screen.
 */
package api

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.window.embedding.ActionRunnable
import app.bridge.MiniAppEngine
import app.garsarex.bridge.JsCallback
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.preload.PreloadManager
import com.huawei.astp.garsarex.ui.RatingActivity
import com.huawei.astp.garsarex.ui.RatingLogoApplier
import org.json.JSONArray
import org.json.JSONObject

class PrefetchTask(
    val owner: Any?,
    val payload: Any?,
    val kind: Int,
    val callback: Any
) : Runnable {
    override fun run() {
        // kind 0：查询后台预拉取数据；其他：加载评分页的小程序 logo
        when (kind) {
            0 -> {
                val container = owner as MiniAppEngine?
                var manager: PreloadManager
                // 等待所有预拉取请求完成
                while (true) {
                    manager = container!!.preloadManager
                    if (manager.pendingRequests.size == 0) {
                        break
                    }
                    Thread.sleep(100)
                }
                // payload is the fetchType to match and must not be null.
                val prefix = (payload as String?)!!
                // 如果预下载完成，则获取缓存数据
                val storage = manager.bridge.mStore
                val keys = storage.getAllKeys()
                val pathArray = JSONArray()
                // An empty store is reported through ActionRunnable with code 2. A store that has
                // keys but no matching entry still goes through CallbackRunnable2, with an empty
                // data array.
                if (keys.isEmpty()) {
                    Log.d("MaFetchDataStorage", "getAllStorage:fail,key is empty")
                    val result = JSONObject().put("errMsg", "getBackgroundFetchData:fail,no prefetch data")
                    Handler(Looper.getMainLooper()).post(ActionRunnable(result, callback as JsCallback, 2))
                    return
                }
                keys.forEach { key: String ->
                    val cache = JSONObject(storage.getTyped(key).toString())
                    val cacheArr = JSONObject()
                    if (cache.optString("fetchType") == prefix) {
                        val data = cache.optJSONObject("fetchedData")?.opt("data")
                        cacheArr.put("fetchedData", data)
                        cacheArr.put("timeStamp", cache.optLong("timeStamp"))
                        cacheArr.put("path", key)
                        cacheArr.put("query", cache.optJSONObject("query"))
                        pathArray.put(cacheArr)
                    }
                }
                val resultData = JSONObject().put("data", pathArray)
                Handler(Looper.getMainLooper()).post(CallbackRunnable2(resultData, callback as JsCallback, 1))
            }
            else -> RatingLogoApplier.applyLogo(
                owner as RatingActivity,
                payload as RsMiniAppInfo,
                callback as ImageView
            )
        }
    }
}
