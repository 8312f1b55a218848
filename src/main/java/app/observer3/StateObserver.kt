/*
 * Routes LiveData emissions to one of several screen handlers, chosen by the integer type fixed at
 * construction, with target cast to the screen that handler expects. Most handlers take a Resource
 * and act on its states in turn. Loading toggles a dialog, error shows a toast, and success
 * updates views, posts an event, navigates or finishes the activity. Two handlers take plain data
 * instead: a menu list for the top function panel and a SparseArray of photos for a registration
 * form. The observer keeps no state of its own between calls; each handler reads and writes fields
 * of its target screen.
 */
package app.observer3

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.huawei.allmodules.event.StaffRefreshEvent
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.common.widget.round.RoundImageView
import com.huawei.digitalpayment.partner.homev3.entity.DynamicMenuConfig
import com.huawei.digitalpayment.partner.homev3.fragment.TopFunctionPanelFragment
import com.huawei.ethiopia.finance.R
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity
import com.huawei.ethiopia.login.activity.CreateNewAccountActivity
import com.huawei.ethiopia.login.databinding.ActivityCreateNewAccountBinding
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import com.huawei.image.glide.Base64Mode
import com.huawei.module_transfer.databinding.ActivityC2bTransferBinding
import com.huawei.module_transfer.ui.c2b.C2BTransferActivity
import com.huawei.module_transfer.ui.resp.BindCustomerResp
import logging.Logger2
import toast.ToastUtils2
import com.bumptech.glide.request.RequestOptions
import app.observers.FourColumnLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.greenrobot.eventbus.EventBus
import app.route.Router
import app.image.BitmapCodec
import image.ImageLoader
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.finance.callback.LoanFlagRegistry

/**
 * Observer shared by several screens; [type] selects which handler is applied to [target].
 */
class StateObserver(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Observer<Any?> {

    /**
     * A target or value of the wrong class throws ClassCastException at its cast. Any type not
     * matched, including 3 and 5, reaches the else branch, so the target must then be a
     * C2BTransferActivity.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> handleUnlockState(target as StaffInfoActivity, value as Resource<*>)
            // Because of erasure this cast checks only that the value is a List; wrong element
            // types fail later, when an element is used. The SparseArray cast below behaves the
            // same way.
            1 -> renderTopMenu(target as TopFunctionPanelFragment, value as List<DynamicMenuConfig>)
            2 -> handleSetResult(target as ApplyLoanProductActivity, value as Resource<*>)
            4 -> handleClearOd(target as CreditPayHomeActivity, value as Resource<*>)
            6 -> toastSendCode(target as CreateNewAccountActivity, value as Resource<*>)
            7 -> applyPhotoList(target as FillOutInformationFourthStepFragment, value as SparseArray<Bitmap>)
            8 -> handleExportResult(target as TransactionStatementActivity, value as Resource<*>)
            else -> handleQueryBindCustomer(target as C2BTransferActivity, value as Resource<*>)
        }
    }

    /**
     * The loading state shows the dialog and every other state dismisses it. An error then shows
     * its message, and success hides the unlock menu item and posts a StaffRefreshEvent on the
     * default EventBus.
     */
    private fun handleUnlockState(activity: StaffInfoActivity, res: Resource<*>) {
        if (res.isLoading()) {
            DialogManager.showLoading(activity)
        } else {
            DialogManager.dismissLoading(activity.supportFragmentManager)
        }

        if (res.isError()) {
            ToastUtils2.show(Toast.LENGTH_LONG, res.errorMessage)
        } else if (res.isSuccess()) {
            activity.unlockMenuItem.setVisible(false)
            EventBus.getDefault().post(StaffRefreshEvent())
        }
    }

    private fun renderTopMenu(fragment: TopFunctionPanelFragment, menuList: List<DynamicMenuConfig>) {
        // menuIndex picks one entry from the emitted list; an index outside the list throws
        // IndexOutOfBoundsException.
        val menu = menuList.get(fragment.menuIndex)
        val adapter = fragment.adapter
        // The first emission builds the adapter and a four-column layout manager. Later emissions
        // reuse that adapter, swap its menu and redraw every row with notifyDataSetChanged.
        if (adapter == null) {
            fragment.adapter = fragment.FunctionAdapter(menu)
            val layoutManager = FourColumnLayoutManager(fragment.requireActivity())
            fragment.binding.recycler.layoutManager = layoutManager
            fragment.binding.recycler.adapter = fragment.adapter
        } else {
            adapter.menu = menu
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Loading is delegated to ResourceDialogs, an error shows a toast, and success raises the loan
     * flag for this bank code before leaving the screen.
     */
    private fun handleSetResult(activity: ApplyLoanProductActivity, res: Resource<*>) {
        ResourceDialogs.handleActivityLoading(activity, res, true, null)
        if (res.isError()) {
            ResourceDialogs.showErrorToast(res)
        } else if (res.isSuccess()) {
            val registry = LoanFlagRegistry.INSTANCE
            val key = activity.bankCode
            val eventMap = registry.flags
            // Whether or not an entry exists for the bank code, it ends holding true. A missing
            // entry is created with false, stored, then set to true, so observers that attach to
            // it later still read true.
            if (eventMap.get(key) == null) {
                val data = MutableLiveData(false)
                eventMap.put(key, data)
                data.value = true
            } else {
                (eventMap.get(key) as MutableLiveData<Boolean>).value = true
            }
            // After routing to the transaction result path the activity finishes, so it is no
            // longer on the back stack.
            Router.navigate(null, "/finance/transactionResult", null, null)
            activity.finish()
        }
    }

    /**
     * Success shows the localized deactivation message and closes the screen; an error shows the
     * server message and leaves the screen open.
     */
    private fun handleClearOd(activity: CreditPayHomeActivity, res: Resource<*>) {
        ResourceDialogs.handleActivityLoading(activity, res, true, null)
        if (res.isError()) {
            ToastUtils2.show(Toast.LENGTH_LONG, res.errorMessage)
        } else if (res.isSuccess()) {
            ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.deactivate_successful))
            activity.finish()
        }
    }

    /**
     * Unlike the chained checks elsewhere, error and success are tested separately, after the
     * dialog has been shown or dismissed.
     */
    private fun toastSendCode(activity: CreateNewAccountActivity, res: Resource<*>) {
        if (res.isLoading()) {
            DialogManager.showLoading(activity)
        } else {
            DialogManager.dismissLoading(activity.supportFragmentManager)
        }
        if (res.isError()) {
            ToastUtils2.show(Toast.LENGTH_LONG, res.errorMessage)
        }
        if (res.isSuccess()) {
            // The phone number field's text, trimmed of surrounding whitespace, is formatted into
            // the sent-code message. The binding cast throws if the activity holds another binding
            // class.
            ToastUtils2.show(
                Toast.LENGTH_LONG,
                activity.getString(
                    com.huawei.ethiopia.login.R.string.login_verification_code_sent_to_your_phone,
                    (activity.binding as ActivityCreateNewAccountBinding).cvPhoneNumber.text.trim()
                )
            )
        }
    }

    /**
     * Each key fills the slot the photo callback filled under it: 0 the trade licence (contract
     * slot), 1 the TIN certificate (registration slot), any other the VAT certificate (licence
     * slot). After the loop, pendingState holds the last key visited. An empty array only replaces
     * bitmapCache and touches no view.
     */
    private fun applyPhotoList(frag: FillOutInformationFourthStepFragment, images: SparseArray<Bitmap>) {
        // The fragment field now refers to this same array object, not a copy.
        frag.bitmapCache = images
        for (i in 0 until images.size()) {
            val key = images.keyAt(i)
            val bitmap = images.get(key)
            // The when below switches on pendingState, not on key; the two are equal here. For
            // example, key 1 sets pendingState to 1 and takes the registration branch.
            frag.pendingState = key
            // A new CenterCrop transform is built for each photo and applied to the Glide request.
            val options = RequestOptions.bitmapTransform(CenterCrop())
            when (frag.pendingState) {
                0 -> {
                    // The content is stored as a data URI: the fixed jpg prefix followed by the
                    // Base64 text from BitmapCodec.
                    frag.tradeLicenseContent = "data:image/jpg;base64," + BitmapCodec.encodeBase64(bitmap)
                    // Clearing the image first means the previous picture is not left showing
                    // while Glide loads the new one.
                    frag.binding.ivContractFront.setImageURI(null)
                    frag.binding.tvContact.text = "0"
                    frag.binding.ivContractFrontBackgroud.visibility = View.INVISIBLE
                    // The !! throws NullPointerException if the layout has no view with this id.
                    frag.binding.root.findViewById<View>(com.huawei.ethiopia.login.R.id.ll_contract_fronttext)!!.visibility = View.INVISIBLE
                    // Memory and disk caching are both turned off, so each emission loads this
                    // bitmap again instead of reusing a cached result.
                    Glide.with(frag)
                        .load(bitmap)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(options)
                        .into(frag.binding.ivContractFront)
                }
                1 -> {
                    frag.tinCertificateContent = "data:image/jpg;base64," + BitmapCodec.encodeBase64(bitmap)
                    frag.binding.ivRegistrationFront.setImageURI(null)
                    frag.binding.tvRegistration.text = "1"
                    frag.binding.root.findViewById<View>(com.huawei.ethiopia.login.R.id.ll_registration_fronttext)!!.visibility = View.INVISIBLE
                    frag.binding.ivRegistrationFrontBackgroud.visibility = View.INVISIBLE
                    Glide.with(frag)
                        .load(bitmap)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(options)
                        .into(frag.binding.ivRegistrationFront)
                }
                else -> {
                    // Keys other than 0 and 1, such as 2 or 5, all land here and overwrite the
                    // same VAT fields, so with several such keys the last one visited wins.
                    frag.vatCertificateContent = "data:image/jpg;base64," + BitmapCodec.encodeBase64(bitmap)
                    frag.binding.ivLicenseFront.setImageURI(null)
                    frag.binding.root.findViewById<View>(com.huawei.ethiopia.login.R.id.ll_license_fronttext)!!.visibility = View.INVISIBLE
                    frag.binding.tvLicense.text = "2"
                    frag.binding.ivLicenseFrontBackgroud.visibility = View.INVISIBLE
                    Glide.with(frag)
                        .load(bitmap)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(options)
                        .into(frag.binding.ivLicenseFront)
                }
            }
        }
    }

    /**
     * Loading shows the dialog, and an error dismisses it and shows the message. On success the
     * response, which may be null, is handed to exportStatement, and this method does not dismiss
     * the dialog.
     */
    private fun handleExportResult(activity: TransactionStatementActivity, res: Resource<*>) {
        if (res.isLoading()) {
            DialogManager.showLoading(activity)
        } else if (res.isError()) {
            DialogManager.dismissLoading(activity.supportFragmentManager)
            ToastUtils2.showMessage(res.errorMessage, Toast.LENGTH_LONG)
        } else if (res.isSuccess()) {
            val resp = res.data as TransactionHistoryResp?
            Logger2.d("transactionDetails Size : " + resp?.transactionDetails?.size)
            activity.exportStatement(resp)
        }
    }

    /**
     * The loading dialog is handled by ResourceDialogs before any state check. An error shows a
     * toast and stops. Success either fills the transfer panel from the bound customer or shows
     * the empty-contact panel.
     */
    private fun handleQueryBindCustomer(activity: C2BTransferActivity, res: Resource<*>) {
        ResourceDialogs.handleActivityLoading(activity, res, true, null)
        // Returning here keeps the checks below from running until a final state arrives.
        if (res.isLoading()) return

        if (res.isError()) {
            ResourceDialogs.showErrorToast(res)
            return
        }

        if (res.isSuccess()) {
            val resp = res.data as BindCustomerResp?
            val b = activity.binding as ActivityC2bTransferBinding
            // Both the response and its bindCustomer must be non-null to show the transfer panel;
            // otherwise the empty-contact panel is shown and the transfer panel hidden.
            if (resp != null && resp.bindCustomer != null) {
                // The bound customer is kept on the activity, and the displayed fields are read
                // back from that field.
                activity.bindCustomerBean = resp.bindCustomer
                b.clContactEmpty.visibility = View.GONE
                b.clTransfer.visibility = View.VISIBLE
                val bean = activity.bindCustomerBean
                b.tvUsername.text = bean.bindIdentityNameDisplay
                b.tvPhone.text = bean.bindIdentifierDisplay
                // Only the exact string active hides the invalid banner; any other status,
                // including null, shows it.
                if (TextUtils.equals(bean.status, "active")) {
                    b.clInvalid.visibility = View.GONE
                } else {
                    b.clInvalid.visibility = View.VISIBLE
                }
                // The avatar value is passed through Base64Mode.getConsumerMode before loading.
                // The same head icon mipmap is passed as both of ImageLoader's last two arguments.
                val consumerMode = Base64Mode.getConsumerMode(bean.bindIdentityAvatar)
                val imageView: RoundImageView = b.ivAvatar
                val icon = com.huawei.module_transfer.R.mipmap.icon_drawer_head
                ImageLoader.load(consumerMode, imageView, icon, icon)
            } else {
                b.clContactEmpty.visibility = View.VISIBLE
                b.clTransfer.visibility = View.GONE
            }
        }
    }
}
