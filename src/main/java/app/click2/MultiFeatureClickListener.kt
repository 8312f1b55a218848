/*
 * Sends a click to the behaviour for one screen, chosen by the action number and run against a
 * target cast to the type that branch expects. A mismatched target and action throws
 * ClassCastException, and an action with no branch does nothing. The longest branch turns a picked
 * photo into a base64 JPEG data URI. It reads the image's size, decodes a smaller copy, compresses
 * it below a size limit and posts the result as a sticky EventBus event before closing the screen.
 * Other branches check input in the target's views before starting a repository request with the
 * view model set to loading, or they navigate, dismiss or open dialogs.
 */
package app.click2

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import app.checkout.CheckoutLauncher
import logging.Logger2
import toast.ToastUtils2
import app.favor.AddBlackOrFavorCallback
import app.datefilter.DateFilterPopup
import app.util4.PhoneNumberUtils
import app.image.BitmapCodec
import app.image.ImageUtils
import app.mvvm.ui.Resource
import app.route.Router
import app.loan.LoanUtils
import com.huawei.allmodules.event.ChangePhotoEvent
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.main.shop.photo.PhotoViewActivity
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppActivity
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.ethiopia.finance.constants.TransactionType
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentActivity
import com.huawei.ethiopia.offince.fuel.activity.OffinceHomeActivity
import com.huawei.ethiopia.offince.widget.TypeSelectView
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.dialog.TransactionReportDialog
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel
import com.huawei.payment.allmodules.R as PayR
import com.huawei.payment.checkout.base.InputPinFragment
import com.huawei.requestmoney.AddBlackOrFavorActivity
import com.huawei.requestmoney.R as RequestMoneyR
import com.huawei.requestmoney.repository.AddBlackOrFavorRepository
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import app.analytics.AnalyticsTracker

// The action index selects which screen's click handling runs on the target.
class MultiFeatureClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            // Clicking the share image reuses whatever listener ivShare already has, so both paths
            // behave the same.
            0 -> {
                (target as CommonSuccessActivity).binding.ivShare.performClick()
            }
            1 -> {
                target as PhotoViewActivity
                // With no image the screen closes without posting any event, so subscribers keep
                // their previous photo.
                if (target.imageUri == null) {
                    target.finish()
                    return
                }
                // Only the data URI prefix is set here; the base64 text is appended later and only
                // if a bitmap was produced.
                var encoded = StringBuilder().append("data:image/jpg;base64,")
                var newBitmap: Bitmap? = null
                val uri: Uri = target.imageUri
                try {
                    val context: Context = ImageUtils.application
                    val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
                    val bitmapOptions = BitmapFactory.Options()
                    // 设置为true,这样可以在不加载图片的情况下获取图片的宽高
                    bitmapOptions.inJustDecodeBounds = true
                    // 设置这个值可以对这个bitmap作抖动处理
                    bitmapOptions.inDither = true
                    // 设置值bitmap的像素点数据类型
                    bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                    // Because inJustDecodeBounds is true, this pass allocates no pixels; it only
                    // fills outWidth and outHeight, which is why the stream is then closed and
                    // reopened.
                    BitmapFactory.decodeStream(inputStream, null, bitmapOptions)
                    inputStream?.close()
                    // 获取bitmap的宽度和高度
                    val picWidth = bitmapOptions.outWidth
                    val picHeight = bitmapOptions.outHeight
                    // The decoder leaves both sizes at -1 when it cannot read the header, so
                    // undecodable content skips straight to the failure toast.
                    if (picWidth != -1 && picHeight != -1) {
                        // 声明一个值，来表示原始图片的尺寸
                        var originSize = 1
                        // The longer side is scaled toward 300 px: 1200x800 gives 1200/300 = 4,
                        // which decodes at 300x200. The decoder rounds inSampleSize down to a
                        // power of two, so 1000x600 gives 3, decodes at 2 and yields 500x300.
                        // Square images take the height branch.
                        if (picWidth > picHeight && picWidth > 300) {
                            // 以原始值和最终使用的最大值做比,超过最大值把值降下来
                            originSize = picWidth / 300
                        } else if (picWidth <= picHeight && picHeight > 300) { // 如果宽度不大于高度，那么就用高度获取样本的的尺寸
                            // 以原始值和最终使用的最大值做比,超过最大值把值降下来
                            originSize = picHeight / 300
                        }
                        if (originSize <= 0) {
                            originSize = 1
                        }
                        val bitmapSampleOptions = BitmapFactory.Options()
                        // 根据获取的值进行压缩
                        bitmapSampleOptions.inSampleSize = originSize
                        bitmapSampleOptions.inDither = true
                        bitmapSampleOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                        // A fresh stream is needed because the bounds pass used up and closed the
                        // first one.
                        val sampleInputStream: InputStream? = context.contentResolver.openInputStream(uri)
                        val sampleBitmap = BitmapFactory.decodeStream(sampleInputStream, null, bitmapSampleOptions)
                        sampleInputStream?.close()

                        if (sampleBitmap != null) {
                            val baos = ByteArrayOutputStream()
                            // The loop measures size in whole KB by integer division, so output up
                            // to 1,025,023 bytes counts as 1000 and passes; larger output is
                            // recompressed at quality 100, then 90, 80 and so on.
                            sampleBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                            var options = 100
                            while (baos.toByteArray().size / 1024 > 1000) { // 图片大于1000KB时，逐次将JPEG质量降低10后重新压缩
                                baos.reset() // 重置baos即清空baos
                                if (options < 0) break
                                sampleBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
                                options -= 10
                            }
                            // The final JPEG bytes are decoded back to a bitmap, so what
                            // BitmapCodec encodes is the recompressed image, not sampleBitmap.
                            newBitmap = BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
                        }
                    }
                } catch (exception: IOException) {
                    // An IOException is only logged. newBitmap stays null and the failure toast
                    // shows.
                    Logger2.e(exception.message)
                }

                // documentId is either the full data URI or an empty string; the emptiness check
                // below uses it to pick between the toast and the event.
                target.documentId = newBitmap?.let { encoded.append(BitmapCodec.encodeBase64(it)).toString() } ?: ""
                if (TextUtils.isEmpty(target.documentId)) {
                    ToastUtils2.show(Toast.LENGTH_LONG, target.getString(PayR.string.app_photo_encode_to_base64_failed))
                } else {
                    val event = ChangePhotoEvent()
                    event.setDocumentName(target.documentName)
                    event.setImgBase64(target.documentId)
                    // Posting as sticky lets a subscriber that registers after this activity has
                    // finished still receive the latest photo.
                    EventBus.getDefault().postSticky(event)
                    target.finish()
                }
            }
            2 -> {
                target as DateFilterPopup
                target.dismiss()
            }
            3 -> {
                target as GarsarexMiniAppActivity
                val intent = Intent(target, GarsarexMiniAppSearchActivity::class.java)
                target.startActivity(intent)
            }
            6 -> {
                target as SavingProductDetailActivity
                AnalyticsTracker.track(String.format("MS_%s_productID_deposit_v1", LoanUtils.mapBankName(target.bankCode)))
                // The analytics event for the mapped bank is recorded before the deposit submit
                // starts.
                target.submit(TransactionType.DEPOSIT)
            }

            7 -> {
                target as LoginFirstActivity
                // No context is passed, so the router opens the language dialog on its own.
                Router.route(null, "/partner/chooseLanguageDialog", null, null)
            }
            8 -> {
                target as FillOutInformationAddressDetailFragment
                val zoneOptions = target.zoneOptions
                // Zones depend on a region already being chosen; an empty or missing list stops
                // here with a prompt to pick the region first.
                if (zoneOptions == null || zoneOptions.isEmpty()) {
                    ToastUtils2.show(Toast.LENGTH_LONG, target.getString(R.string.design_standard_please_select_your_region))
                    return
                }
                target.showOptionDialog(zoneOptions, target.getString(R.string.design_standard_city), CitySelectCallback(target))
            }

            9 -> {
                target as FillOutInformationThirdStepFragment
                // Polling state is reset before each start, so a retry begins at index 0 with no
                // stale response; the loading dialog is shown before verification begins.
                target.pollIndex = 0
                target.verifyResp = null
                DialogManager.showLoadingDialog(true, target.childFragmentManager, null)
                target.startBankVerification()
            }
            10 -> {
                target as FuelPaymentActivity
                target.openPaymentInfo(FuelType.WITHOUT_SUBSIDY)
            }
            11 -> {
                target as OffinceHomeActivity
                val args = target.intent.extras
                // The home screen's intent extras are passed on unchanged, possibly null, as the
                // fuel payment route's arguments.
                Router.route(null, "/offinceModule/fuelPayment", args, null)
            }
            12 -> {
                target as TypeSelectView
                target.selectRight()
            }
            13 -> {
                target as TransactionRecordsActivity
                val detailList: List<TransactionDetailResp>? = (target.viewModel as TransactionHistoryViewModel).transactionDetails
                detailList?.let {
                    val dialog = TransactionReportDialog(it)
                    dialog.show(target.supportFragmentManager, "TransactionReportDialog")
                }
            }

            15 -> {
                target as InputPinFragment
                // When showPopDialog is set, the checkout callback is told of the cancel and the
                // whole host activity finishes; otherwise only this screen is popped from the
                // navigation stack found through the clicked view.
                if (target.showPopDialog) {
                    CheckoutLauncher.Holder.INSTANCE.callback.onCancel()
                    target.requireActivity().finish()
                    return
                }
                Navigation.findNavController(view).popBackStack()
            }
            16 -> {
                target as AddBlackOrFavorActivity
                // Exactly one of the two radio paths runs; if neither button is checked, no
                // request is sent.
                if (target.binding.rbPhoneNumber.isChecked) {
                    val phone = target.binding.phoneInput.text
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils2.show(Toast.LENGTH_LONG, target.getString(RequestMoneyR.string.please_enter_phone_number))
                        return
                    }
                    // The number has its country code stripped and the literal "251" is put in
                    // front before it goes into relateMsisdn.
                    val localPhone = PhoneNumberUtils.stripCountryCode(phone)
                    val requestMap = HashMap<String, Any>()
                    requestMap["relateMsisdn"] = "251" + localPhone
                    requestMap["relateType"] = target.type
                    val viewModel: RequestMoneyViewModel = target.viewModel
                    // Loading is set before sending, so observers see a pending state until
                    // AddBlackOrFavorCallback reports.
                    viewModel.addBlackOrFavorResult.value = Resource.loading(null)
                    AddBlackOrFavorRepository(requestMap).sendRequest(AddBlackOrFavorCallback(viewModel))
                } else {
                    if (target.binding.rbOther.isChecked) {
                        val shortCode = target.binding.otherInput.text
                        if (TextUtils.isEmpty(shortCode)) {
                            ToastUtils2.show(Toast.LENGTH_LONG, target.getString(RequestMoneyR.string.please_input_short_code))
                            return
                        }
                        val requestMap = HashMap<String, Any>()
                        // A short code is sent under relateShortCode instead of relateMsisdn, with
                        // the same relateType and callback as the phone path.
                        requestMap["relateShortCode"] = shortCode
                        requestMap["relateType"] = target.type
                        val viewModel: RequestMoneyViewModel = target.viewModel
                        viewModel.addBlackOrFavorResult.value = Resource.loading(null)
                        AddBlackOrFavorRepository(requestMap).sendRequest(AddBlackOrFavorCallback(viewModel))
                    }
                }
            }
        }
    }
}
