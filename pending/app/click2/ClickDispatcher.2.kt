// app.click2.ClickDispatcher: these cases wait for what they name (2: CommissionActivity, HomeFragment; 6: CreditPayHomeFragment, ReportTracker.Holder; 10: MapLocationFragment; 11: generateQrCode (private in FuelPaymentQrCodeActivity), regenerateDialogShown (private in FuelPaymentQrCodeActivity); 13: viewModel; 15: CropFragment; 17: CheckoutLauncher.Holder.instance, RequestMoneyCallback, RequestMoneyConfirmActivity)
package app.click2

import android.content.Intent
import app.checkout.CheckoutLauncher
import app.observers.ServiceShortcutClickListener
import app.requestmoney.listener.RequestMoneyCallback
import app.config.cache.BasicConfigCache
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.huawei.allmodules.ui.commission.CommissionActivity
import com.huawei.allmodules.ui.main.home.HomeFragment
import com.huawei.baselibs2.dialog.UpgradeDialog
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment
import com.huawei.ethiopia.maplib.register.MapLocationFragment
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.dialog.TransactionReportDialog
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.payment.checkout.PaySceneEnum
import com.huawei.payment.lib.image.crop.CropFragment
import com.huawei.requestmoney.RequestMoneyConfirmActivity
import report.ReportTracker

      2 -> {
        // The target must be a HomeFragment, or the cast throws ClassCastException.
        // CommissionActivity starts with the fragment's host activity as the Intent context.
        val fragment = target as HomeFragment
        fragment.startActivity(Intent(fragment.activity, CommissionActivity::class.java))
      }

      6 -> {
        val fragment = target as CreditPayHomeFragment
        val basicConfig = BasicConfigCache.instance
        val map = basicConfig.textCache

        // The text cache fills lazily. When it is null or empty, the stored "referenceData" JSON
        // is parsed and written back, so later clicks reuse it.
        if (map.isNullOrEmpty()) {
          val json = SPUtils.getInstance().getString("referenceData")

          val type = Map::class.java
          var parsed: Map<String, String>?
          try {
            // Malformed JSON is logged and stored as null. The cache stays empty, so the next
            // click tries the parse again.
            parsed = GsonUtils.fromJson(json, type) as Map<String, String>?
          } catch (e: JsonSyntaxException) {
            Logger2.e(e.message)
            parsed = null
          }
          basicConfig.textCache = parsed
        }

        // The cache is read again after the possible refill. It may still be null, so the lookup
        // below is null-safe.
        val map2 = basicConfig.textCache

        val needUpgradeLevel = map2?.get("needUpgradeLevel")
        // Only the exact value "true" shows the upgrade dialog and returns early, so nothing is
        // tracked or routed. A missing key or any other value goes on to self-activation.
        if (!needUpgradeLevel.isNullOrEmpty() && needUpgradeLevel == "true") {
          // 需要升级等级
          val params = UpgradeDialog.Params()
          params.contentText = fragment.getString(com.huawei.ethiopia.finance.R.string.update_level_prompt_uses_financial_services)
          params.confirmClickListener = ServiceShortcutClickListener(1)
          params.confirmText = fragment.getString(com.huawei.ethiopia.finance.R.string.go_upgrade_level)
          UpgradeDialog(params).show(fragment.childFragmentManager, "UpgradeLevelDialog")
          return
        }
        // With a mapped bank name X the event is "OD_X_active_v1". Both tracking calls run before
        // the agreement page is routed.
        AnalyticsTracker.track(java.lang.String.format("OD_%s_active_v1", LoanUtils.mapBankName(fragment.bankCode)))
        ReportTracker.Holder.instance.trackEvent("click_Lv2FinancePg_self_activation", fragment.bankCode, "finance_overdraft", "self registration")
        // The agreement route gets the product id, a localized title, the view model's protocol
        // URL, the lender id and the bank code.
        val bundle = Bundle().apply { putString("id", "finance_overdraft") }
        bundle.putString("agreementTitle", fragment.getString(com.huawei.ethiopia.finance.R.string.activate_endekise))
        bundle.putString("protocolUrl", fragment.viewModel.protocolUrl)
        bundle.putString("fundsLenderId", fragment.fundsLenderId)
        bundle.putString("bankCode", fragment.bankCode)
        Router.route(
          null, "/finance/financeAgreement",
          bundle, null
        )
      }

      10 -> {
        val fragment = target as MapLocationFragment
        fragment.confirmLocation()
      }

      11 -> {
        val activity = target as FuelPaymentQrCodeActivity
        activity.regenerateDialogShown = false
        activity.generateQrCode()
      }

      13 -> {
        val fragment = target as TransactionRecordsFragment
        // A view model of any other type makes this cast throw.
        val viewModel = fragment.viewModel as TransactionHistoryViewNewModel
        val details = viewModel.transactionDetails
        // If no transaction details are loaded, the click does nothing. Otherwise the report
        // dialog goes on the host activity's fragment manager, not the fragment's child manager.
        if (details == null) {
          return
        }
        val dialog = TransactionReportDialog(details)
        val tag = "TransactionReportDialog"
        val manager = fragment.fragmentActivity.supportFragmentManager
        dialog.show(manager, tag)
      }

      15 -> {
        val fragment = target as CropFragment
        // Undo the current rotation of the image
        fragment.imageView.rotate(-fragment.imageView.currentAngle)
        // Once the rotation is undone, the image is fitted back to the crop bounds.
        fragment.imageView.setImageToWrapCropBound(true)
      }

      17 -> {
        val activity = target as RequestMoneyConfirmActivity
        val params = activity.params
        // If the activity has no params map, the click ends before any checkout starts.
        if (params == null) return
        val operatorId = params["operatorId"]
        val shortCode = params["shortCode"]
        val msisdn = params["msisdn"]
        val requesterMsisdn = params["requesterMsisdn"]
        val map = HashMap<String, Any>()
        map["amount"] = activity.amount
        map["tradeType"] = "QrCode"
        map["paymentMethod"] = "QRCode"
        // Each optional field is added only when it is present and non-empty, so checkout never
        // gets empty strings for them. Amount, tradeType "QrCode" and paymentMethod "QRCode" are
        // always sent.
        if (!operatorId.isNullOrEmpty()) {
          map["requesterOperatorCode"] = operatorId
        }
        if (!shortCode.isNullOrEmpty()) {
          map["receiverShortCode"] = shortCode
        }
        if (!msisdn.isNullOrEmpty()) {
          map["receiverMsisdn"] = msisdn
        }
        if (!requesterMsisdn.isNullOrEmpty()) {
          map["requesterMsisdn"] = requesterMsisdn
        }
        // Checkout opens under the REQUEST_MONEY scene with the localized send label.
        // RequestMoneyCallback, bound to this activity, receives the outcome.
        CheckoutLauncher.Holder.instance.startCheckout(
          activity,
          activity.getString(com.huawei.requestmoney.R.string.checkout_send),
          PaySceneEnum.REQUEST_MONEY, map, RequestMoneyCallback(activity)
        )
      }
