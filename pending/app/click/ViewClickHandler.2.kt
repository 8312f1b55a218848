// app.click.ViewClickHandler: these cases wait for what they name (1: actionButton; 2: FilterListPopup, RecordActivity; 3: AddressDetailClickListener, DismissClickListener; 6: onCloseButtonClick; 11: NotificationV3Fragment; 15: FuelStore, InputFuelPaymentIntoActivity; 16: checkBox, getCheckStandViewModel, binding (private in FuelPaymentConfirmFragment))
package app.click

import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.dispatch.FilterListPopup
import app.fuel.FuelStore
import app.observer3.AddressDetailClickListener
import app.observer3.DismissClickListener
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity
import com.huawei.allmodules.ui.history.RecordActivity
import com.huawei.allmodules.ui.main.shop.activity.ShopInfoActivity
import com.huawei.astp.garsarex.ui.video.MaVideoPlayer
import com.huawei.digitalpayment.partner.homev3.fragment.NotificationV3Fragment
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentConfirmFragment

            1 -> {
                val activity = target as QrCodeSuccessActivity
                // The click is forwarded to the action button, so that button's own listener does
                // the work.
                activity.binding.actionButton.performClick()
            }

            2 -> {
                val activity = target as RecordActivity
                // The arrow is marked selected before the popup opens, and the activity is set as
                // the dismiss listener, so it is told when the popup closes.
                activity.binding.filterArrow.isSelected = true
                val popup = FilterListPopup(activity, 0, null, activity.filterItems)
                popup.showAsDropDown(activity.binding.filterLayout)
                popup.setOnDismissListener(activity)
            }

            3 -> {
                val activity = target as ShopInfoActivity
                // With no business address the click does nothing.
                if (activity.businessAddress != null) {
                    val builderDialogView = LayoutInflater.from(activity).inflate(R.layout.change_address_layout, null)
                    val editText = builderDialogView.findViewById<EditText>(R.id.et_new_address)
                    // The edit box is filled with the current first address line, and the cursor
                    // is put after its last character.
                    val oldAddress = KeyUtils.formatLocalized("%s", activity.businessAddress.addressLine1)
                    editText.setText(oldAddress)
                    editText.setSelection(oldAddress.length)
                    // The dialog cannot be cancelled, so only its two buttons close it; the
                    // confirm listener gets the edit text and the dialog view to read the new
                    // address.
                    AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setView(builderDialogView)
                        .setPositiveButton(R.string.app_confirm, AddressDetailClickListener(activity, editText, builderDialogView))
                        .setNegativeButton(R.string.app_cancel, DismissClickListener())
                        .create()
                        .show()
                }
            }

            6 -> MaVideoPlayer.onCloseButtonClick(target as MaVideoPlayer, v)

            11 -> {
                val fragment = target as NotificationV3Fragment
                // The notification menu route is opened with the hosting activity as context.
                Router.route(fragment.requireActivity(), "/partner/notificationMenu", null, null)
            }

            15 -> {
                val activity = target as InputFuelPaymentIntoActivity
                val originType = activity.fuelType
                // A subsidy fuel type uses subsidyCarCodes, and any other type uses the current
                // value of regularCarCodes.
                val data = if (originType == FuelType.SUBSIDY) FuelStore.instance.subsidyCarCodes else FuelStore.instance.regularCarCodes.value
                val dialogView = (activity.binding as OffinceActivityInputFuelPaymentInfoBinding).carCodeView.tvCarCode
                val title = activity.getString(com.huawei.ethiopia.offince.R.string.car_code)
                // The same car-code list fills both list arguments, and tvCarCode is the view the
                // dialog is given.
                activity.showSelectDialog(data, data, dialogView, title)
            }

            16 -> {
                val fragment = target as FuelPaymentConfirmFragment
                // The model's checked flag is flipped first (true becomes false), and !! throws if
                // it holds null; the checkbox click is then done in code so its own listener runs.
                val value = fragment.getCheckStandViewModel().checked
                value.value = !value.value!!
                val binding = fragment.binding
                binding.checkBox.performClick()
            }
