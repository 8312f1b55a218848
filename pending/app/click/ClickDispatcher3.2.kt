// app.click.ClickDispatcher3: these cases wait for what they name (5: ClickDispatcher, HomeFragment; 6: DEFAULT_SELECTED_INDEX; 8: binding; 9: ReportTracker.Holder, SavingFragment)
package app.click

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.dispatch2.ClickDispatcher
import app.loan.LoanUtils
import app.analytics.AnalyticsTracker
import app.route.Router
import app.util4.FormatUtils
import com.huawei.allmodules.ui.main.home.HomeFragment
import com.huawei.allmodules.widget.HomeFuncView
import com.huawei.baselibs2.widget.TypeSelectView
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import com.huawei.csm.viewmodel.ReportViewModel
import report.ReportTracker

            /**
             * Case 5 opens the view's QR code as a full-screen popup over the hosting
             * HomeFragment's activity.
             */
            5 -> {
                (target as HomeFuncView).let {
                    // Both the listener cast and the cast of its b field throw ClassCastException
                    // if the view's QR listener is any other type.
                    val qrClickListener = it.qrClickListener
                    val bitmap = it.qrCodeBitmap
                    ((qrClickListener as app.listeners.ListAndResultListener).b as HomeFragment).let popup@{
                        val DEFAULT_INT = HomeFragment.DEFAULT_INT
                        // activity!! throws NullPointerException when the fragment is detached.
                        // With a null parent, the inflated root's own layout params are dropped,
                        // so the popup's size comes only from the MATCH_PARENT arguments below.
                        val contentView = LayoutInflater.from(it.activity!!).inflate(R.layout.layout_qr_code_big, null)
                        // The window is focusable and full size, with a transparent background.
                        // With clipping off, it may extend past the screen bounds.
                        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        popupWindow.isClippingEnabled = false
                        // NO_GRAVITY with offsets 0, 0 anchors the popup at the top-left of the
                        // activity's decor view, so it covers the whole window.
                        popupWindow.showAtLocation(it.activity!!.window.decorView, Gravity.NO_GRAVITY, 0, 0)
                        val ivQrCodeBig = contentView.findViewById<ImageView>(R.id.iv_qr_code_big)
                        val llContent = contentView.findViewById<LinearLayout>(R.id.ll_content)
                        // The bitmap is the one held by the view when it was clicked. A null
                        // bitmap leaves the enlarged image empty.
                        ivQrCodeBig.setImageBitmap(bitmap)
                        // A tap on the content area goes to ClickDispatcher with code 0 and the
                        // popup window as its target.
                        llContent.setOnClickListener(ClickDispatcher(popupWindow, 0))
                    }
                }
            }

            /**
             * Case 6 switches the view to its left option through selectLeft.
             */
            6 -> {
                (target as TypeSelectView).let {
                    TypeSelectView.DEFAULT_SELECTED_INDEX
                    it.selectLeft()
                }
            }

            /**
             * Passing false moves the pager to the first page at once, with no smooth-scroll
             * animation.
             */
            8 -> {
                (target as MyTelebirrTelaFragment).binding.viewPager.setCurrentItem(0, false)
            }

            /**
             * Case 9 logs the activation event, reports the click, and then opens the finance
             * agreement screen with a bundle built from the fragment's fields.
             */
            9 -> {
                (target as SavingFragment).let {
                    // For example, if mapBankName returns "X", the event is "MS_X_active_v1".
                    val eventName = String.format("MS_%s_active_v1", LoanUtils.mapBankName(it.bankCode))
                    AnalyticsTracker.track(eventName)
                    val reportViewModel: ReportViewModel = ReportTracker.reportViewModel
                    ReportTracker.Holder.instance.trackEvent("click_Lv2FinancePg_self_activation",
                            it.bankCode, "finance_saving", "self registration")
                    val financeAgreement = Bundle()
                    financeAgreement.putString("id", "finance_saving")
                    // TextUtils.equals accepts null, so the title is activate_sinq for "CBE",
                    // activate_sanduq for "Dashen", and activate_saving for any other code, null
                    // included.
                    financeAgreement.putString("agreementTitle",
                            it.getString(if (TextUtils.equals(it.bankCode, "CBE")) {
                                com.huawei.ethiopia.finance.R.string.activate_sinq
                            } else if (TextUtils.equals(it.bankCode, "Dashen")) {
                                com.huawei.ethiopia.finance.R.string.activate_sanduq
                            } else {
                                com.huawei.ethiopia.finance.R.string.activate_saving
                            }))
                    val protocolMap = HashMap<String, String>()
                    protocolMap["bankCode"] = it.bankCode
                    // The bank code is appended to the base URL as a parameter through
                    // FormatUtils.appendParams.
                    financeAgreement.putString("protocolUrl", FormatUtils.appendParams(it.protocolConfig.baseUrl, protocolMap))
                    // These bundle keys are plain strings, so they must match what the
                    // /finance/financeAgreement screen reads.
                    financeAgreement.putString("fundsLenderId", it.fundsLenderId)
                    financeAgreement.putString("bankCode", it.bankCode)
                    Router.route(null, "/finance/financeAgreement", financeAgreement, null)
                }
            }
