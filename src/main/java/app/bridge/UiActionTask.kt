/*
 * Runs one deferred UI action chosen by mode and casts target to the class that action needs. The
 * actions are: stopping a page's pull-to-refresh spinner, filling the auth settings list,
 * switching a MaBaseActivity to its open view, attaching locally loaded data to a resource's
 * result, or reloading saving data. The cast happens in run, so a target of the wrong type for its
 * mode throws ClassCastException only then.
 */
package app.bridge

import app.observer2.NetworkBoundResource
import app.observer2.ScreenResultObserver
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.ui.AuthSettingActivity
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity

/**
 * Runs one of several UI actions on its target, chosen by mode.
 */
class UiActionTask(
    private val target: Any,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            MSG_TYPE_LOAD_FINISH -> {
                val page = target as BasePage
                page.swipeRefresh.isRefreshing = false
            }

            MSG_TYPE_DO_FILL_AUTH_LIST -> AuthSettingActivity.runFillListViewData(target as AuthSettingActivity)

            MSG_TYPE_CHANGE_TO_OPEN -> MaBaseActivity.runChangeToOpenView(target as MaBaseActivity)

            MSG_TYPE_LOAD_LOCAL_DATA -> {
                val keeper = target as NetworkBoundResource<*, *>
                val local = keeper.loadFromDb()
                keeper.result.addSource(
                    local,
                    ScreenResultObserver(keeper, 0)
                )
            }

            MSG_TYPE_LOCKED_DETAIL -> {
                val act = target as LockedClosedSavingActivity
                act.viewModel.loadSavingAccounts(act.fundsLenderId, false)
            }

            else -> {
                val act = target as SavingProductDetailActivity
                act.viewModel.loadProductDetail(act.productId)
            }
        }
    }

    companion object {
        private const val MSG_TYPE_LOAD_FINISH = 0
        private const val MSG_TYPE_DO_FILL_AUTH_LIST = 1
        private const val MSG_TYPE_CHANGE_TO_OPEN = 2
        private const val MSG_TYPE_LOAD_LOCAL_DATA = 3
        private const val MSG_TYPE_LOCKED_DETAIL = 4
    }
}
