// app.ui2.ViewClickListener: cases 1, 2, 5, 9, 11, 12 and else wait for what they name (FilterListPopup, the allmodules HomeFragment, HomePresenter, MenuDialogManager.onCancelClick, MapLocationFragment, TransactionRecordsFragment.viewModel, CropActivity.cropView, TypeSelectView.onTypeClick)
package app.ui2

import android.animation.ObjectAnimator
import app.dispatch.FilterListPopup
import app.dispatch2.HomePresenter
import com.google.android.gms.maps.model.LatLng
import com.huawei.allmodules.ui.main.home.HomeFragment
import com.huawei.astp.macle.ui.MenuDialogManager
import com.huawei.ethiopia.maplib.register.MapLocationFragment
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.dialog.TransactionReportDialog
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.payment.lib.image.crop.CropActivity
import com.huawei.baselibs2.widget.TypeSelectView
import java.util.Locale
import org.greenrobot.eventbus.EventBus

            /**
             * Action 1 applies the popup's type filter, but only when its mode is 1. The target
             * must be a FilterListPopup, because Class.cast throws for any other type.
             */
            1 -> FilterListPopup::class.java.cast(target)?.let { instance ->
                if (instance.mode == 1) {
                    instance.getTypeAdapter().let { transactionTypeAdapter ->
                        val filterTypes = ArrayList<String?>()
                        var index: Int
                        // The size check skips the loop when data is empty, so an empty list is
                        // posted. Otherwise index walks from 0 up to data.size and collects the
                        // serviceKey of each selected position. For example, three items with
                        // positions 0 and 2 selected give [key0, key2].
                        if (transactionTypeAdapter.data.size - 1 >= 0) {
                            index = 0
                            while (true) {
                                if (transactionTypeAdapter.selectedPositions.get(index)) {
                                    filterTypes.add(transactionTypeAdapter.data[index].serviceKey)
                                }
                                index++
                                if (index == transactionTypeAdapter.data.size) break
                            }
                        }
                        // The popup's own filterEvent object is updated and posted, so receivers
                        // get the same instance every time the filter is applied.
                        val transactionFilterEvent = instance.filterEvent
                        transactionFilterEvent.filterTypes =
                            filterTypes
                        // The event is posted on the default EventBus before the popup is dismissed.
                        EventBus.getDefault().post(transactionFilterEvent)
                        instance.dismiss()
                    }
                }
            }

            /**
             * Action 2 reloads transaction records through the fragment's presenter, cast to
             * HomePresenter, and spins the clicked view.
             */
            2 -> HomeFragment::class.java.cast(target)?.let { homeFragment ->
                (homeFragment.getPresenter() as HomePresenter).loadTransactionRecords()
                // Rotation runs from an explicit 0 to 360 degrees over 1000 ms, so every click
                // spins one full turn even though the view is left at 360.
                ObjectAnimator.ofFloat(
                    view,
                    "rotation",
                    *floatArrayOf(0.0f, 360.0f)
                ).setDuration(1000L).apply {
                    start()
                }
            }

            5 -> MenuDialogManager::class.java.cast(target)?.let { menuDialogManager ->
                MenuDialogManager.onCancelClick(menuDialogManager, view)
            }

            /**
             * Action 9 returns the chosen map location. With no addressInfo it shows a toast
             * asking for a location and stays on the screen.
             */
            9 -> MapLocationFragment::class.java.cast(target)?.let { mapLocationFragment ->
                mapLocationFragment.addressInfo?.let { addressInfo ->
                    val str = "%.6f".format(
                        Locale.ENGLISH,
                        addressInfo.latLng.latitude
                    )
                    val str2 = "%.6f".format(
                        Locale.ENGLISH,
                        addressInfo.latLng.longitude
                    )
                    // The rounded values replace latLng on the same addressInfo object that is
                    // posted next.
                    addressInfo.latLng = LatLng(str.toDouble(), str2.toDouble())
                    EventBus.getDefault().post(addressInfo)
                    // Finishes the activity only after the rounded address has been posted on the
                    // default EventBus.
                    mapLocationFragment.requireActivity().finish()
                } ?: ToastUtils2.show(
                    1,
                    mapLocationFragment.getString(R.string.maplib_please_choose_location)
                )
            }

            /**
             * Action 11 opens the report dialog only when the view model, cast to
             * TransactionHistoryViewNewModel, already holds transactionDetails; a null list makes
             * the click do nothing.
             */
            11 -> TransactionRecordsFragment::class.java.cast(target)?.let { recordsFragment ->
                (recordsFragment.viewModel as TransactionHistoryViewNewModel).transactionDetails?.let { list ->
                    TransactionReportDialog(list).show(
                        recordsFragment.fragmentActivity.supportFragmentManager,
                        "TransactionReportDialog"
                    )
                }
            }

            /**
             * Action 12 calls rotate(90) on the crop view and then setImageToWrapCropBound(true),
             * in that order, on the rotated image.
             */
            12 -> CropActivity::class.java.cast(target)?.let { cropActivity ->
                cropActivity.cropView.rotate(90)
                cropActivity.cropView.setImageToWrapCropBound(true)
            }

            else -> TypeSelectView::class.java.cast(target)?.let { typeSelectView ->
                typeSelectView.onTypeClick()
            }
