/*
 * Keeps a fixed table of six single-process and six multi-process mini-app Activity classes, each
 * pool with a parallel array holding the appId in each slot, where an empty string marks a free
 * slot. registerAppId fills a slot from an Activity's class name, acquireActivity returns the slot
 * already bound to an appId or picks a free class, and findActivity only looks up. acquireActivity
 * does not write the slot, so the chosen class stays free until registerAppId records the appId
 * for it.
 */
package app.file

import com.huawei.astp.macle.ui.MultiProcessBaseActivity
import com.huawei.astp.macle.ui.SingleProcessBaseActivity
import app.garsarex.core.GarsarexLauncher

/**
 * 小程序 Activity 注册中心（单例）。
 *
 * <p>记录小程序 ID 与 Activity 的对应关系，共 6 个 SingleProcess Activity 和 6 个 MultiProcess Activity（索引 0-5）。
 */
object ActivityRegistry {
    private const val MAX_ACTIVITY_COUNT = 6

    /**
     * Index i in each class array lines up with index i in the matching appId array.
     */
    val singleProcessActivities = arrayOf(
        SingleProcessBaseActivity.SingleProcessActivity0::class.java,
        SingleProcessBaseActivity.SingleProcessActivity1::class.java,
        SingleProcessBaseActivity.SingleProcessActivity2::class.java,
        SingleProcessBaseActivity.SingleProcessActivity3::class.java,
        SingleProcessBaseActivity.SingleProcessActivity4::class.java,
        SingleProcessBaseActivity.SingleProcessActivity5::class.java
    )
    val multiProcessActivities = arrayOf(
        MultiProcessBaseActivity.MultiProcessActivity0::class.java,
        MultiProcessBaseActivity.MultiProcessActivity1::class.java,
        MultiProcessBaseActivity.MultiProcessActivity2::class.java,
        MultiProcessBaseActivity.MultiProcessActivity3::class.java,
        MultiProcessBaseActivity.MultiProcessActivity4::class.java,
        MultiProcessBaseActivity.MultiProcessActivity5::class.java
    )
    val singleProcessAppIds = Array(MAX_ACTIVITY_COUNT) { "" }
    val multiProcessAppIds = Array(MAX_ACTIVITY_COUNT) { "" }

    /**
     * 注册应用ID与Activity的对应关系
     *
     * @param key  Activity 类名，最后一个字符为索引数字
     * @param appId 小程序唯一标识符
     */
    @JvmStatic
    fun registerAppId(key: String, appId: String) {
        // The index is the key's last character, so a key ending in 3 maps to slot 3; a non-digit
        // last character makes toInt throw NumberFormatException, and digits 6 to 9 are ignored.
        val indexStr = key.substring(key.lastIndex)
        val index = indexStr.toInt()
        if (index in 0 until MAX_ACTIVITY_COUNT) {
            // Keys containing the simple name of MultiProcessBaseActivity go to the multi-process
            // pool; every other key goes to the single-process pool.
            if (key.contains(MultiProcessBaseActivity::class.simpleName.toString())) {
                multiProcessAppIds[index] = appId
            } else {
                singleProcessAppIds[index] = appId
            }
        }
    }

    /**
     * 获取或分配一个 Activity 实例
     *
     * <p>查找逻辑：
     * <ol>
     *   <li>先在多进程 Activity 池中查找已分配的 appId</li>
     *   <li>再在单进程 Activity 池中查找</li>
     *   <li>若都找不到，计算当前运行中的小程序数量，未达 miniAppMaxNumber 则分配新 Activity</li>
     *   <li>useMultiProcess=true 时分配多进程 Activity，否则分配单进程 Activity</li>
     * </ol>
     *
     * <p>返回 null 的两种情况：
     * <ul>
     *   <li>已达到最大小程序数量限制（miniAppMaxNumber）</li>
     *   <li>Activity 池已耗尽</li>
     * </ul>
     *
     * @param appId 小程序唯一标识符
     * @return Activity 类，若无法分配则返回 null
     */
    @JvmStatic
    fun acquireActivity(appId: String): Class<*>? {
        // Both scans return at once on a match and otherwise count occupied slots across the two
        // pools, so the limit below applies to their total.
        var runningMiniAppNum = 0
        for (i in 0 until MAX_ACTIVITY_COUNT) {
            if (multiProcessAppIds[i] == appId) {
                return multiProcessActivities[i]
            }
            if (multiProcessAppIds[i].isNotEmpty()) {
                runningMiniAppNum++
            }
        }
        for (i in 0 until MAX_ACTIVITY_COUNT) {
            if (singleProcessAppIds[i] == appId) {
                return singleProcessActivities[i]
            }
            if (singleProcessAppIds[i].isNotEmpty()) {
                runningMiniAppNum++
            }
        }

        val max = GarsarexLauncher.currentInstance.settings.miniAppMaxNumber
        // The limit is miniAppMaxNumber clamped to 1..5: a setting of 0 gives 1, 3 gives 3, 10
        // gives 5; with 3 apps running and a limit of 3 the call returns null.
        if (runningMiniAppNum >= Math.min(
                Math.max(max, 1),
                (MAX_ACTIVITY_COUNT - 1)
            )
        ) {
            // 达到最大数量限制，拒绝打开
            return null
        }

        val useMultiProcess = GarsarexLauncher.currentInstance.settings.useMultiProcess
        // Takes the first free slot of the pool chosen by useMultiProcess; the other pool is not
        // tried.
        if (useMultiProcess) {
            for (i in 0 until MAX_ACTIVITY_COUNT) {
                if (multiProcessAppIds[i].isEmpty()) {
                    return multiProcessActivities[i]
                }
            }
        } else {
            for (i in 0 until MAX_ACTIVITY_COUNT) {
                if (singleProcessAppIds[i].isEmpty()) {
                    return singleProcessActivities[i]
                }
            }
        }
        return null
    }

    /**
     * 查找已分配的 Activity（不会分配新 Activity）
     *
     * @param appId 小程序唯一标识符
     * @return 已分配的 Activity 类，若未分配则返回 null
     */
    @JvmStatic
    fun findActivity(appId: String): Class<*>? {
        // The multi-process pool is searched first, so it wins if an appId appears in both pools.
        for (i in 0 until MAX_ACTIVITY_COUNT) {
            if (multiProcessAppIds[i] == appId) {
                return multiProcessActivities[i]
            }
        }
        for (i in 0 until MAX_ACTIVITY_COUNT) {
            if (singleProcessAppIds[i] == appId) {
                return singleProcessActivities[i]
            }
        }

        return null
    }
}
