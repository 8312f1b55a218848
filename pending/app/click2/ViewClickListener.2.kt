// app.click2.ViewClickListener: these cases wait for what they name (0: tipUrl; 5: onViewClick; 6: onViewClick; 7: showTypeSelector; 8: PinInputView; 11: binding; 12: binding, changePin, getService, inputConfirmPin, inputNewPin, inputOldPin, similarPattern; 16: InputFuelPaymentIntoActivity, RandomNumberUtil)
package app.click2

import login.ui.FaceChangePinCallback
import login.ui.FingerprintChangePinCallback
import com.huawei.astp.garsarex.ui.GarsarexMiniAppDetailActivity
import com.huawei.astp.macle.ui.ScanCodeActivity
import com.huawei.baselibs2.widget.TypeSelectView
import com.huawei.common.widget.input.PinInputView
import com.huawei.ethiopia.componentlib.service.BiometricService
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment
import com.huawei.ethiopia.login.activity.ChangePinActivity
import com.huawei.ethiopia.login.databinding.LoginActivityChangePinBinding
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentInputAmountBinding
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentInputAmountActivity
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentSubsidyPayActivity
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import com.huawei.ethiopia.offince.fuel.resp.QrCodeDetailResp
import pin.PinKeyManager
import fuel.subsidy.RandomNumberUtil
import com.blankj.utilcode.util.ActivityUtils

            /**
             * Click branches keyed by id cast the stored target to the one type each branch
             * expects and run that screen's action, so a target of any other type throws
             * ClassCastException when clicked. Most branches are a single call, but two carry
             * logic. Id 12 validates a PIN change, then picks fingerprint, face or direct
             * submission from the biometric type. Id 16 either pays a fuel subsidy at once, opens
             * a subsidy pay screen, or routes to the non-subsidy payment flow and closes the input
             * screens behind it.
             */
            0 -> {
                var target : QrCodeDetailResp = target as QrCodeDetailResp
                // Navigates to the tip URL carried by the QR code detail, with the other three
                // arguments passed as null.
                Router.navigate(null, target.tipUrl, null, null)
            }

            5 -> {
                var target : GarsarexMiniAppDetailActivity = target as GarsarexMiniAppDetailActivity
                // Hands the clicked view to the activity's static handler, so the activity decides
                // what to do for that view.
                GarsarexMiniAppDetailActivity.onViewClick(target, v)
            }

            6 -> {
                var target : ScanCodeActivity = target as ScanCodeActivity
                ScanCodeActivity.onViewClick(target, v)
            }

            7 -> {
                var target : TypeSelectView = target as TypeSelectView
                target.showTypeSelector()
            }

            8 -> {
                var target : PinInputView = target as PinInputView
                // toggle between showing and masking the entered pin
                target.isPinVisible = !target.isPinVisible
                // Runs after the flip, so the redraw reads the new isPinVisible value.
                target.refreshPinDisplay()
            }

            11 -> {
                var target : MyTelebirrTelaFragment = target as MyTelebirrTelaFragment
                // Index 1 is the pager's second page, and false jumps there without the
                // smooth-scroll animation.
                target.binding.viewPager.setCurrentItem(1, false)
            }

            12 -> {
                var target : ChangePinActivity = target as ChangePinActivity
                // Both entries are trimmed, so leading or trailing spaces never count in the
                // comparison or the pattern checks.
                val oldPin = (target.binding as LoginActivityChangePinBinding).inputOldPin.text.trim()
                val newPin = (target.binding as LoginActivityChangePinBinding).inputNewPin.text.trim()
                // The checks run in order: confirmation mismatch, then consecutive digits, then
                // similar digits. Only the first failing rule sets errorMessage, so new 1357 with
                // confirmation 1358 reports the mismatch and no pattern is tested.
                if (!TextUtils.equals(newPin, (target.binding as LoginActivityChangePinBinding).inputConfirmPin.text.trim())) {
                    target.viewModel.errorMessage.value =
                        target.getString(R.string.login_the_pins_are_different_please_input_the)
                } else if (!ChangePinActivity.ascendingPattern.matcher(newPin).matches()
                    && !ChangePinActivity.descendingPattern.matcher(newPin).matches()) {
                    // Reached only when neither the ascending nor the descending pattern matched
                    // the new PIN.
                    if (ChangePinActivity.similarPattern.matcher(newPin).matches()) {
                        target.viewModel.errorMessage.value =
                            target.getString(R.string.using_similar_numbers_is_not_allowed)
                    } else {
                        // Biometric type 1 verifies a fingerprint and type 2 a face, and each
                        // callback is handed both PINs. Any other value submits the change with no
                        // biometric step.
                        val service = Router.getService(BiometricService::class.java)
                        val biometricType = service.getBiometricType()
                        if (1 == biometricType) {
                            service.verifyFingerprint(target, FingerprintChangePinCallback(target, oldPin, newPin))
                        } else if (2 == biometricType) {
                            service.verifyFace(target, FaceChangePinCallback(target, oldPin, newPin))
                        } else {
                            target.changePin(oldPin, newPin)
                        }
                    }
                } else {
                    // Reached when the new PIN matched the ascending or the descending pattern.
                    target.viewModel.errorMessage.value =
                        target.getString(R.string.using_consecutive_numbers_is_not_allowed)
                }
            }

            16 -> {
                var target : FuelPaymentInputAmountActivity = target as FuelPaymentInputAmountActivity
                // The typed amount is stored on the response first, because both the payment map
                // and the subsidy pay screen take it from there.
                if (target.queryHasSubsidyResp.hasSubsidy()) {
                    target.queryHasSubsidyResp.actualAmountDisplay =
                        (target.binding as OffinceActivityFuelPaymentInputAmountBinding).inputAmount.text
                    // A non-empty random number is encrypted as the initiator PIN and the payment
                    // is sent at once. An empty one falls back to opening the subsidy pay screen,
                    // which gets the whole response as the data extra.
                    val sixRandomNumber = RandomNumberUtil.getSixRandomNumber()
                    if (!TextUtils.isEmpty(sixRandomNumber)) {
                        // LinkedHashMap keeps the request fields in insertion order. pinVersion
                        // comes from the same PinKeyManager that encrypts the PIN.
                        val map = LinkedHashMap<String, Any>()
                        map["subsidyCode"] = target.queryHasSubsidyResp.subsidyCode
                        map["amount"] = target.queryHasSubsidyResp.actualAmountDisplay
                        map["fuelType"] = target.queryHasSubsidyResp.fuelType
                        map["lastKilometer"] = target.queryHasSubsidyResp.lastKilometer
                        map["pinVersion"] = PinKeyManager.pinKeyBean.pinKeyVersion
                        map["initiatorPin"] = PinKeyManager.encryptPin(sixRandomNumber)
                        target.viewModel.subsidyPay(map)
                    } else {
                        val intent = Intent(target, FuelPaymentSubsidyPayActivity::class.java)
                        intent.putExtra("data", target.queryHasSubsidyResp)
                        target.startActivity(intent)
                    }
                } else {
                    // All extras this screen was started with are copied. putSerializable comes
                    // after putAll, so it replaces any fuelType already in them.
                    val bundle = Bundle()
                    bundle.putAll(target.intent.extras)
                    bundle.putSerializable("fuelType", FuelType.WITHOUT_SUBSIDY)
                    Router.navigate(null, "/offinceModule/fuelPaymentInfo", bundle, null)
                    // Earlier screens are matched by exact class, so subclasses of
                    // InputFuelPaymentIntoActivity stay open.
                    target.finish()
                    // also close the previous fuel payment input screen still on the stack
                    for (openActivity in ActivityUtils.getActivityList()) {
                        if (openActivity.javaClass == InputFuelPaymentIntoActivity::class.java) {
                            openActivity.finish()
                            // Passing 0 for both animations closes the screen without a
                            // transition.
                            openActivity.overridePendingTransition(0, 0)
                        }
                    }
                }
            }
