// TEMPORARY skeleton: the real class waits in pending/
package app.bridge

import app.observer2.NetworkBoundResource
import app.observer2.ScreenResultObserver
import com.huawei.astp.macle.engine.BasePage
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity


class UiActionTask(
    private val target: Any,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            MSG_TYPE_LOAD_FINISH -> {
                val page = target as BasePage
                // Stops the pull-to-refresh indicator.
                page.swipeRefresh.isRefreshing = false
            }

            MSG_TYPE_LOAD_LOCAL_DATA -> {
                val keeper = target as NetworkBoundResource<*, *>
                val local = keeper.loadFromDb()
                // Adds the database source to the result, so its emissions reach
                // ScreenResultObserver with mode 0.
                keeper.result.addSource(
                    local,
                    ScreenResultObserver(keeper, 0)
                )
            }

            MSG_TYPE_LOCKED_DETAIL -> {
                // The list's retry loads again what the screen loaded on creation.
                val act = target as LockedClosedSavingActivity
                act.viewModel.loadSavingAccounts(act.fundsLenderId, false)
            }

            // The other modes (the permission list and open view of the mini-app screens, the
            // savings product detail reload) wait with the real class in pending/.
            else -> {
            }
        }
    }

    companion object {
        private const val MSG_TYPE_LOAD_FINISH = 0
        private const val MSG_TYPE_LOAD_LOCAL_DATA = 3
        private const val MSG_TYPE_LOCKED_DETAIL = 4
    }
}
