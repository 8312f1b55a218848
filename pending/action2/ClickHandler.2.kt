// action2.ClickHandler: these cases wait for what they name (0: d; 2: PermissionCallback; 11: regenerateDialogShown (private in FuelPaymentQrCodeActivity); 12: showTypeSelection; 13: CalendarUtils, CallbackDispatcher; 14: amountSet, busy, request; 15: CropFragment)
package action2

import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import app.listeners.RowOpenListener
import com.huawei.allmodules.ui.main.shop.photo.PhotoViewActivity
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity
import com.huawei.ethiopia.offince.widget.TypeSelectView
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.module_transfer.ui.receive_money.ReceivePaymentActivity
import com.huawei.payment.lib.image.crop.CropFragment
import app.listeners.CallbackDispatcher
import app.permission.PermissionCallback
import app.time.CalendarUtils
import app.util4.PermissionRequester
import com.blankj.utilcode.util.KeyboardUtils

            /**
             * Case 0 passes the click and its view straight to BaseLoadMoreModule.d, so the target
             * must be that module or the cast throws ClassCastException before anything runs.
             */
            0 -> BaseLoadMoreModule.d(target as BaseLoadMoreModule, view)

            2 -> {
                val activity = target as PhotoViewActivity
                // Only the camera permission is requested, and PermissionCallback is built with
                // the activity, so whatever follows the user's answer runs through that callback
                // and not here.
                val permissions = arrayOf("android.permission.CAMERA")
                PermissionUtils.permission(*permissions)
                    .callback(PermissionCallback(activity))
                    .request()
            }

            11 -> {
                val activity = target as FuelPaymentQrCodeActivity
                // Clearing this flag is the whole action: it marks the regenerate dialog as no
                // longer shown on the activity.
                activity.regenerateDialogShown = false
            }

            12 -> (target as TypeSelectView).showTypeSelection()

            13 -> {
                val activity = target as TransactionRecordsActivity
                // The keyboard is hidden first so it does not stay open over the date picker
                // dialog.
                KeyboardUtils.hideSoftInput(activity)
                // The default locale is set from the activity's own configuration before the
                // calendar is fetched, so the calendar and picker use the app's current language
                // and not an older default.
                Locale.setDefault(activity.resources.configuration.locale)
                val calendar = CalendarUtils.getCalendar()
                val startDate = activity.startDate
                val endDate = activity.endDate
                val dialog = ScheduleDatePickerDialog(endDate, calendar, startDate)
                // CallbackDispatcher with code 5 carries the picked range back to the activity; it
                // is attached before show so the dialog has its listener from the start.
                dialog.listener = CallbackDispatcher(dialog, activity, 5)
                dialog.show(activity.supportFragmentManager, "ScheduleDatePickerDialog")
            }

            14 -> {
                val activity = target as ReceivePaymentActivity
                // A click while busy, or before an amount has been set, returns at once, so no
                // permission request starts without an amount and none starts while one is in
                // progress.
                if (activity.busy || !activity.amountSet) {
                    return
                }
                // PermissionRequester asks for the permissions and hands the outcome to
                // RowOpenListener built on the same activity.
                PermissionRequester(activity).request(RowOpenListener(activity))
            }

            15 -> {
                val cropFragment = target as CropFragment
                // The crop view turns the image by 90 degrees, then refits it to the crop bounds
                // so the turned image is laid out against the frame again.
                cropFragment.cropView.rotate(90)
                cropFragment.cropView.setImageToWrapCropBound(true)
            }
