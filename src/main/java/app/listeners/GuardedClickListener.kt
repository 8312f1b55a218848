// TEMPORARY skeleton: the real class waits in pending/
package app.listeners

import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import app.util5.clearSecondsAndMillis
import app.util5.getGmtPlus3Calendar
import dateformat.DateFormatUtil
import toast.ToastUtils2
import java.util.Calendar
import android.app.Activity
import android.app.Dialog
import android.view.View
import api.ChooseImageApi
import com.huawei.allmodules.ui.splash.activity.SplashActivity
import com.huawei.astp.garsarex.R
import com.huawei.ethiopia.componentlib.service.HomeService
import com.huawei.payment.bean.OpenPageImg
import app.keys.ClickGuard
import org.json.JSONObject
import app.route.Router
import com.huawei.allmodules.ui.main.wallet.BankCardAdapter
import com.huawei.allmodules.ui.main.wallet.MyWalletFragment
import com.huawei.baselibs2.bean.BankCardBean
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter

/**
 * TEMPORARY skeleton: the cases of kinds 0, 1, 3, 4, 7, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
class GuardedClickListener(private val host: Any?, private val extra: Any?, private val kind: Int) :
    View.OnClickListener {

    /**
     * Each kind casts host and extra to fixed types, so a mismatched pair throws
     * ClassCastException on click.
     */
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (host as SplashActivity).let { boundary ->
                val img = extra as OpenPageImg?
                // Ignore repeated clicks within two seconds
                if (img != null && !ClickGuard.isRepeatedClick(v!!, 2000L)) {
                    // A null image makes the click a no-op. The countdown is cancelled before the
                    // tab is chosen and the next screen opens.
                    boundary.splashTimer?.cancel()
                    Router.getProvider(HomeService::class.java).navigateToTab(img.execute)
                    boundary.navigateNext()
                }
            }
            3 -> (host as Dialog).let { boundary ->
                val activity = extra as Activity
                boundary.dismiss()
                val cancelText = activity.getString(R.string.cancel_btn)
                val result = JSONObject()
                result.put("errMsg", "chooseImage: fail, $cancelText")
                // Cancelling reports failure through the shared ChooseImageApi.jsCallback, with
                // the localized cancel text after "chooseImage: fail, ".
                ChooseImageApi.jsCallback.fail(result)
            }
            4 -> (host as LockedSavingProductAdapter).let { boundary ->
                val product = extra as SavingActivatableProduct
                boundary.detailListener.onProductSelected(product)
            }
            7 -> (host as TransactionHistoryDatePickerDialog).let { boundary ->
                val activity = extra as B2CPocketMoneyActivity
                val calendar = boundary.selectedCalendar
                clearSecondsAndMillis(calendar)
                // A start later than the current end (selectedDateCalendar) is rejected and the
                // dialog stays open.
                if (calendar.compareTo(activity.selectedDateCalendar) > 0) {
                    ToastUtils2.showRes(
                        com.huawei.module_transfer.R.string.app_the_start_time_must_be_less_than_the_end_time,
                        1
                    )
                } else {
                    // Latest end time allowed for this start time
                    val limitCalendar = getGmtPlus3Calendar()
                    limitCalendar.time = calendar.time
                    // pageIndex counts days here: a start on day 10 with pageIndex 7 allows an end
                    // up to day 17.
                    limitCalendar.add(Calendar.DAY_OF_MONTH, activity.pageIndex)
                    if (limitCalendar.compareTo(activity.selectedDateCalendar) < 0) {
                        ToastUtils2.showText(
                            activity.getString(
                                com.huawei.module_transfer.R.string.the_maximum_selectable_time_is_s_days_after_the_current_time,
                                activity.pageIndex
                            ),
                            1
                        )
                    } else {
                        // maxDateCalendar holds the start time, and the end picker rejects ends
                        // earlier than it.
                        activity.maxDateCalendar = calendar
                        val time = calendar.time
                        val spanCalendar = activity.minDateCalendar
                        // spanCalendar is minDateCalendar itself, so these changes set the
                        // activity's minDateCalendar to start plus span.
                        spanCalendar.time = time
                        val maximumSpan = activity.pocketMoneyConfigResp.merchantPocketMoneyConfig?.endTime?.maximumSpan
                        if (maximumSpan != null) {
                            spanCalendar.add(Calendar.DAY_OF_MONTH, maximumSpan.toInt())
                        } else {
                            // With no config, endTime or maximumSpan, the span is 30 days.
                            spanCalendar.add(Calendar.DAY_OF_MONTH, 30)
                        }
                        (activity.binding as ActivityB2cPocketMoneyBinding).cvStartTime.getEditText().setText(
                            DateFormatUtil.format(
                                "yyyy-MM-dd HH:mm:ss",
                                activity.maxDateCalendar.time
                            )
                        )
                        // The dialog is closed only after every check passes.
                        boundary.dismiss()
                    }
                }
            }
            0 -> (host as BankCardAdapter).let { boundary ->
                val bean = extra as BankCardBean
                (boundary.listener as MyWalletFragment).onBankCardAction(v, bean)
            }
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }

}
