// app.dispatch2.DispatchClickListener: these cases wait for what they name (4: onSettingClick; 3: onCancelClick; 17: BiometricAuthCallback, BiometricVerifyCallback; 0: HomeFragment; 10: SavingFragment; 8: contentBinding; 14: onConfirmClickListener; else: onSelectClick)
package app.dispatch2

import androidx.navigation.Navigation
import app.checkstand.BiometricAuthCallback
import app.checkstand.BiometricVerifyCallback
import app.util5.getGmtPlus3Calendar
import app.util5.syncToServerTime
import app.datefilter.ClickHandler
import com.huawei.allmodules.ui.main.home.HomeFragment
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.astp.garsarex.ui.MaActionSheet
import com.huawei.astp.macle.ui.MenuDialogManager
import com.huawei.baselibs2.base.BaseActivity
import com.huawei.baselibs2.dialog.HourDatePickerDialog
import com.huawei.ethiopia.componentlib.service.BiometricService
import com.huawei.ethiopia.finance.databinding.FinanceActivityCreditPayHomeBinding
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.payment.checkout.base.CheckStandFragment
import java.util.Locale
import com.blankj.utilcode.util.KeyboardUtils

            /**
             * Cases 4 and 3 only forward the click to the target's own handler.
             */
            4 -> MenuDialogManager.onSettingClick(target as MenuDialogManager, view)

            3 -> MaActionSheet.onCancelClick(target as MaActionSheet, view)

            /**
             * Case 17 picks the confirmation method in order: PIN if required, otherwise
             * biometrics. authType 2 uses verifyIdentity and any other value uses authenticate.
             */
            17 -> {
                val checkStand = target as CheckStandFragment
                // The pinRequired value is read directly as a Boolean, so it must be set before
                // this click.
                if (checkStand.viewModel.pinRequired.value) {
                    // Navigates to the PIN-input fragment, forwarding this fragment's own
                    // arguments unchanged.
                    Navigation.findNavController(view).navigate(
                        com.huawei.payment.checkout.R.id.action_open_inputPinFragment,
                        checkStand.arguments
                    )
                } else if (checkStand.viewModel.authType.value == 2) {
                    Router.getProvider(BiometricService::class.java)
                        .verifyIdentity(checkStand.hostActivity, BiometricVerifyCallback(checkStand))
                } else {
                    Router.getProvider(BiometricService::class.java)
                        .authenticate(checkStand.hostActivity, BiometricAuthCallback(checkStand))
                }
            }

            0 -> {
                // The host activity must be a BaseActivity, since opening NotificationActivity
                // goes through its openActivity helper.
                val homeFragment = target as HomeFragment
                (homeFragment.getActivity() as BaseActivity).openActivity(NotificationActivity::class.java, false)
            }

            10 -> {
                val savingFragment = target as SavingFragment
                // Starts the biometric PIN route from the host activity with no bundle, mode 0 and
                // request code 102.
                Router.routeWithExecute(
                    savingFragment.requireActivity(),
                    "/loginModule/openBiometricIdentifyPin",
                    null,
                    null,
                    0,
                    102
                )
            }

            /**
             * Shows the pager's second page (index 1) with no animation.
             */
            8 -> {
                ((target as CreditPayHomeActivity).contentBinding as FinanceActivityCreditPayHomeBinding).viewPager.setCurrentItem(
                    1,
                    false
                )
            }

            14 -> {
                // Case 14 opens the start-time picker for the records screen.
                val transactionRecordsFragment = target as TransactionRecordsFragment
                val fragmentActivity = transactionRecordsFragment.fragmentActivity
                // Hides the soft keyboard before the dialog appears.
                KeyboardUtils.hideSoftInput(fragmentActivity)
                // Locale.setDefault changes the process-wide default locale to the one in the
                // activity's configuration, before the calendars are created.
                Locale.setDefault(fragmentActivity.getResources().getConfiguration().locale)
                val gmtPlus3Calendar = getGmtPlus3Calendar()
                // The GMT+3 calendar is adjusted to server time and then passed as the picker's
                // upper bound.
                syncToServerTime(gmtPlus3Calendar)
                val calendar = transactionRecordsFragment.startCalendar
                // The arguments are, in order: earliest allowed, latest allowed (server "now") and
                // the initially selected startCalendar.
                val hourDatePickerDialog = HourDatePickerDialog(
                    transactionRecordsFragment.minCalendar,
                    gmtPlus3Calendar,
                    calendar
                )
                // The confirm handler gets the dialog, the fragment and the mode value 2.
                hourDatePickerDialog.onConfirmClickListener = ClickHandler(
                    hourDatePickerDialog,
                    transactionRecordsFragment,
                    2
                )
                hourDatePickerDialog.show(
                    fragmentActivity.getSupportFragmentManager(),
                    "ScheduleDatePickerDialog"
                )
            }

            else -> (target as TypeSelectView).onSelectClick()
