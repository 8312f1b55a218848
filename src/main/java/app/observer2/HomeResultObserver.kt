// TEMPORARY skeleton: the real class waits in pending/
package app.observer2

import androidx.lifecycle.Observer
import com.huawei.requestmoney.BlackOrFavorListActivity
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs as Resources

/**
 * TEMPORARY skeleton: the cases of kind 12, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
class HomeResultObserver(val target: Any?, val kind: Int) : Observer<Any?>{
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            12 -> {
                val thisActivity = target as BlackOrFavorListActivity?
                val data = t as Resource<*>?
                Resources.handleActivityLoading(
                    thisActivity,
                    data,
                    true,
                    null
                )
                // A null Resource throws here. In the loading state nothing is done beyond the
                // helper call above.
                if (!data!!.isLoading()) {
                    if (data.isError()) {
                        Resources.showErrorToast(data)
                    } else if (data.isSuccess()) {
                        thisActivity!!.reloadList()
                    }
                }
            }
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
