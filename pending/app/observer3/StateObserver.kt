package app.observer3

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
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
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.loan.repository.QueryLoanProductRepository
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity
import com.huawei.ethiopia.finance.resp.ActiveState
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository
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
import saving.callbacks.SavingFinanceListCallback
import app.loan.FinanceThemeUtils
import app.observers.FourColumnLayoutManager
import cache.DiskCachePolicy
import events.EventDispatcher
import app.route.Router
import app.image.BitmapCodec
import image.ImageLoader
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import y.ImageTransformation
import app.finance.callback.FinanceApplyLoanCallback
import app.finance.callback.LoanFlagRegistry
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils

/**
 * Observer shared by several screens; [type] selects which handler is applied to [target].
 */
class StateObserver(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Observer<Any?> {

    /**
     * The type picks both the cast of target and the cast of value, so each caller must pair its
     * type with the matching screen and payload or the cast throws. Any type other than 0 to 8
     * falls through to the C2B handler.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> handleUnlockState(target as StaffInfoActivity, value as Resource<*>)
            1 -> renderTopMenu(target as TopFunctionPanelFragment, value as List<DynamicMenuConfig>)
            2 -> handleSetResult(target as ApplyLoanProductActivity, value as Resource<*>)
            3 -> handleLoanState(target as ApplyLoanFragment, value as Resource<*>)
            4 -> handleClearOd(target as CreditPayHomeActivity, value as Resource<*>)
            5 -> handleSavingState(target as SavingFragment, value as Resource<*>)
            6 -> toastSendCode(target as CreateNewAccountActivity, value as Resource<*>)
            7 -> applyPhotoList(target as FillOutInformationFourthStepFragment, value as SparseArray<Bitmap>)
            8 -> handleExportResult(target as TransactionStatementActivity, value as Resource<*>)
            else -> handleQueryBindCustomer(target as C2BTransferActivity, value as Resource<*>)
        }
    }

    /**
     * The loading dialog is shown while loading and dismissed for every other state. The error and
     * success checks run after that either way.
     */
    private fun handleUnlockState(activity: StaffInfoActivity, res: Resource<*>) {
        if (res.isLoading()) {
            DialogManager.showLoading(activity)
        } else {
            DialogManager.dismissLoading(activity.supportFragmentManager)
        }

        if (res.isError()) {
            ToastUtils2.show(1, res.errorMessage)
        } else if (res.isSuccess()) {
            // On success the menu item is hidden, and a refresh event is posted for other
            // listeners.
            activity.unlockMenuItem.setVisible(false)
            EventDispatcher.getInstance().post(StaffRefreshEvent())
        }
    }

    private fun renderTopMenu(fragment: TopFunctionPanelFragment, menuList: List<DynamicMenuConfig>) {
        // menuIndex must be a valid index into menuList, or get throws.
        val menu = menuList.get(fragment.menuIndex)
        val adapter = fragment.adapter
        // The adapter and layout manager are set up on the first emission only. Later emissions
        // keep the same adapter and swap its config.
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

    private fun handleSetResult(activity: ApplyLoanProductActivity, res: Resource<*>) {
        ResourceDialogs.handleActivityLoading(activity, res, true, null)
        if (res.isError()) {
            ResourceDialogs.showErrorToast(res)
        } else if (res.isSuccess()) {
            val registry = LoanFlagRegistry.INSTANCE
            val key = activity.bankCode
            val eventMap = registry.flags
            // Whether or not an entry for this bankCode already exists, the flag ends up true.
            if (eventMap.get(key) == null) {
                val data = MutableLiveData(false)
                eventMap.put(key, data)
                data.value = true
            } else {
                (eventMap.get(key) as MutableLiveData<Boolean>).value = true
            }
            // The flag is set before navigating to the result screen, and this activity finishes
            // after navigation.
            Router.navigate(null, "/finance/transactionResult", null, null)
            activity.finish()
        }
    }

    /**
     * State codes used here are 1 for loading, 3 for error and 2 for not active. The active branch
     * does not call changeState.
     */
    private fun handleLoanState(frag: ApplyLoanFragment, res: Resource<*>) {
        if (res.isLoading()) {
            frag.stateManager.changeState(1)
        } else if (res.isError()) {
            frag.stateManager.changeState(3)
            ResourceDialogs.showErrorToast(res)
        } else if (res.isSuccess()) {
            val state = res.data as ActiveState
            if (state.isActive) {
                if (state.isNeedUpload) {
                    frag.binding.includePending.root.visibility = View.VISIBLE
                    frag.binding.includePending.ivGreenArrow.visibility = View.GONE
                    frag.binding.includePending.tvConfirmVerification.visibility = View.GONE
                    frag.binding.includePending.ivRedArrow.visibility = View.VISIBLE
                    val color = ContextCompat.getColor(frag.requireContext(), FinanceThemeUtils.getMainColorRes(frag.colorType))
                    frag.binding.includePending.ivRedArrow.baseFilletView.setBorderWidth(SizeUtils.dp2px(1.0f))
                    frag.binding.includePending.ivRedArrow.baseFilletView.setBorderColor(color)
                    frag.binding.includePending.tvDependOnVerificationContent.text = state.uploadDescDisplay
                } else {
                    frag.binding.includePending.root.visibility = View.GONE
                }
                frag.binding.rvLoanProduct.visibility = View.VISIBLE
                val viewModel = frag.viewModel
                // Both earlier requests are cancelled before the new product repository replaces
                // the old one, so productRepository holds only the latest query.
                viewModel.productRepository?.cancel()
                viewModel.secondaryRepository?.cancel()
                // Loading is published before the request is sent, so observers see loading ahead
                // of any result.
                viewModel.productLiveData.value = Resource.loading(null)
                val repository = QueryLoanProductRepository(viewModel.productType)
                viewModel.productRepository = repository
                repository.sendRequest(FinanceApplyLoanCallback(viewModel))
            } else {
                // When not active, the pending panel shows the green arrow. The red arrow is shown
                // only when an upload is needed, and the product list is hidden.
                frag.binding.includePending.root.visibility = View.VISIBLE
                frag.binding.includePending.ivGreenArrow.visibility = View.VISIBLE
                frag.binding.includePending.tvConfirmVerification.visibility = View.VISIBLE
                val color = ContextCompat.getColor(frag.requireContext(), FinanceThemeUtils.getMainColorRes(frag.colorType))
                frag.binding.includePending.ivGreenArrow.baseFilletView.setBorderWidth(SizeUtils.dp2px(1.0f))
                frag.binding.includePending.ivGreenArrow.baseFilletView.setBorderColor(color)
                if (state.isNeedUpload) {
                    frag.binding.includePending.ivRedArrow.visibility = View.VISIBLE
                    frag.binding.includePending.ivRedArrow.baseFilletView.setBorderWidth(SizeUtils.dp2px(1.0f))
                    frag.binding.includePending.ivRedArrow.baseFilletView.setBorderColor(color)
                    frag.binding.includePending.tvDependOnVerificationContent.text = state.uploadDescDisplay
                } else {
                    frag.binding.includePending.ivRedArrow.visibility = View.GONE
                }
                frag.binding.rvLoanProduct.visibility = View.GONE
                frag.stateManager.changeState(2)
            }
        }
    }

    private fun handleClearOd(activity: CreditPayHomeActivity, res: Resource<*>) {
        ResourceDialogs.handleActivityLoading(activity, res, true, null)
        if (res.isError()) {
            ToastUtils2.show(1, res.errorMessage)
        } else if (res.isSuccess()) {
            ToastUtils2.show(1, activity.getString(R.string.deactivate_successful))
            activity.finish()
        }
    }

    /**
     * This uses the same state codes as the loan screen: 1 loading, 3 error, 2 pending.
     */
    private fun handleSavingState(frag: SavingFragment, res: Resource<*>) {
        if (res.isLoading()) {
            frag.mStateManager.changeState(1)
        } else if (res.isError()) {
            frag.mStateManager.changeState(3)
        } else if (res.isSuccess()) {
            val state = res.data as ActiveState
            // isActive is stored even when the deposit is not active. Content is shown only when
            // both flags are true.
            frag.isActive = state.isActive
            val depositIsActive = state.depositIsActive()
            if (frag.isActive && depositIsActive) {
                frag.binding.flContent.visibility = View.VISIBLE
                frag.binding.slRefresh.visibility = View.VISIBLE
                frag.binding.includePending.root.visibility = View.GONE
                val viewModel = frag.viewModel
                val addressBook = frag.mAddressBook
                // Loading is set on savingAccountData before the request is sent.
                viewModel.savingAccountData.value = Resource.loading(null)
                val repository = QuerySavingAccountRepository(addressBook, false, true)
                viewModel.savingAccountRepository = repository
                repository.sendRequest(SavingFinanceListCallback(viewModel))
                ThreadUtils.runOnUiThreadDelayed(Runnable { DialogManager.dismissLoading(frag.childFragmentManager) }, 500L)
            } else {
                // In the pending branch, the loading dialog is dismissed right away.
                DialogManager.dismissLoading(frag.childFragmentManager)
                frag.binding.flContent.visibility = View.GONE
                frag.binding.slRefresh.visibility = View.GONE
                frag.binding.includePending.root.visibility = View.VISIBLE
                frag.mStateManager.changeState(2)
            }
        }
    }

    /**
     * The dialog is shown only while loading. The error and success toasts are separate checks
     * after that.
     */
    private fun toastSendCode(activity: CreateNewAccountActivity, res: Resource<*>) {
        if (res.isLoading()) {
            DialogManager.showLoading(activity)
        } else {
            DialogManager.dismissLoading(activity.supportFragmentManager)
        }
        if (res.isError()) {
            ToastUtils2.show(1, res.errorMessage)
        }
        // The phone number in the message is the trimmed input text.
        if (res.isSuccess()) {
            ToastUtils2.show(
                1,
                activity.getString(
                    com.huawei.ethiopia.login.R.string.login_verification_code_sent_to_your_phone,
                    (activity.binding as ActivityCreateNewAccountBinding).cvPhoneNumber.text.trim()
                )
            )
        }
    }

    /**
     * Keys 0 and 1 fill the trade licence and VAT slots, and every other key fills the TIN slot.
     * After the loop, temporaryType holds the last key visited. An empty array only replaces
     * bitmapCache and touches no view.
     */
    private fun applyPhotoList(frag: FillOutInformationFourthStepFragment, images: SparseArray<Bitmap>) {
        frag.bitmapCache = images
        for (i in 0 until images.size()) {
            val key = images.keyAt(i)
            val bitmap = images.get(key)
            frag.temporaryType = key
            val options = RequestOptions.bitmapTransform(ImageTransformation())
            when (frag.temporaryType) {
                0 -> {
                    // The stored content is a data URI: the fixed prefix followed by the Base64 of
                    // the bitmap.
                    frag.tradeLicenseContent = "data:image/jpg;base64," + BitmapCodec.toBase64(bitmap)
                    // The previous image is cleared before the new load. Memory and disk caching
                    // are both off for these loads.
                    frag.binding.sdvTradeLicense.setImageURI(null)
                    frag.binding.tvTradeLicenseIndex.text = "0"
                    frag.binding.sivDeleteTradeLicense.visibility = View.INVISIBLE
                    frag.binding.ivCircularProgressBarTradeLicense.visibility = View.INVISIBLE
                    Glide.with(frag)
                        .load(bitmap)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCachePolicy.NONE)
                        .apply(options)
                        .into(frag.binding.sdvTradeLicense)
                }
                1 -> {
                    frag.vatCertificateContent = "data:image/jpg;base64," + BitmapCodec.toBase64(bitmap)
                    frag.binding.sdvVatCertificate.setImageURI(null)
                    frag.binding.tvVatCertificateIndex.text = "1"
                    frag.binding.ivCircularProgressBarVatCertificate.visibility = View.INVISIBLE
                    frag.binding.sivDeleteVatCertificate.visibility = View.INVISIBLE
                    Glide.with(frag)
                        .load(bitmap)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCachePolicy.NONE)
                        .apply(options)
                        .into(frag.binding.sdvVatCertificate)
                }
                else -> {
                    frag.tinCertificateContent = "data:image/jpg;base64," + BitmapCodec.toBase64(bitmap)
                    frag.binding.sdvTinCertificate.setImageURI(null)
                    frag.binding.ivCircularProgressBarTinCertificate.visibility = View.INVISIBLE
                    frag.binding.tvTinCertificateIndex.text = "2"
                    frag.binding.sivDeleteTinCertificate.visibility = View.INVISIBLE
                    Glide.with(frag)
                        .load(bitmap)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCachePolicy.NONE)
                        .apply(options)
                        .into(frag.binding.sdvTinCertificate)
                }
            }
        }
    }

    private fun handleExportResult(activity: TransactionStatementActivity, res: Resource<*>) {
        if (res.isLoading()) {
            DialogManager.showLoading(activity)
        } else if (res.isError()) {
            DialogManager.dismissLoading(activity.supportFragmentManager)
            ToastUtils2.showMessage(res.errorMessage, 1)
        } else if (res.isSuccess()) {
            // The response may be null and is passed to exportStatement as is.
            val resp = res.data as TransactionHistoryResp?
            Logger2.d("transactionDetails Size : " + resp?.transactionDetails?.size)
            activity.exportStatement(resp)
        }
    }

    private fun handleQueryBindCustomer(activity: C2BTransferActivity, res: Resource<*>) {
        ResourceDialogs.handleActivityLoading(activity, res, true, null)
        // Loading and error both return early, so only a success reaches the binding update.
        if (res.isLoading()) return

        if (res.isError()) {
            ResourceDialogs.showErrorToast(res)
            return
        }

        if (res.isSuccess()) {
            val resp = res.data as BindCustomerResp?
            val b = activity.binding as ActivityC2bTransferBinding
            // The transfer panel is shown only when both the response and its bindCustomer are
            // non-null. Otherwise the empty-contact panel is shown.
            if (resp != null && resp.bindCustomer != null) {
                activity.bindCustomerBean = resp.bindCustomer
                b.clContactEmpty.visibility = View.GONE
                b.clTransfer.visibility = View.VISIBLE
                val bean = activity.bindCustomerBean
                b.tvUsername.text = bean.bindIdentityNameDisplay
                b.tvPhone.text = bean.bindIdentifierDisplay
                // The status must equal "active" exactly. Any other value, including null, shows
                // the invalid panel.
                if (TextUtils.equals(bean.status, "active")) {
                    b.clInvalid.visibility = View.GONE
                } else {
                    b.clInvalid.visibility = View.VISIBLE
                }
                // The same drawer head icon is passed for both icon arguments.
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
