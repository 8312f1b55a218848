// app.listeners.ViewClickDispatcher: these cases wait for what they name (2: handleMenuClick; 10: button, toggleState; 13: reset; else: listener)
package app.listeners

import androidx.lifecycle.MutableLiveData
import com.huawei.astp.macle.ui.MenuDialogManager
import com.huawei.payment.checkout.base.CheckStandFragment
import com.huawei.baselibs2.widget.TypeSelectView
import com.huawei.viewlibs.view.SafeKeyBoardEditText

            /**
             * Cases 2 and 13 only delegate to the target.
             */
            2 -> MenuDialogManager.handleMenuClick(target as MenuDialogManager, v)

            10 -> (target as CheckStandFragment).let { fragment ->
                val toggleState: MutableLiveData<Boolean> = fragment.viewModel.toggleState
                // Flips the toggle. The non-null assertion throws if no value has been set yet.
                toggleState.value = !toggleState.value!!
                // Then fires the fragment's button click in code, so the button's handler runs
                // with the new toggle value.
                fragment.binding.button.performClick()
            }

            13 -> (target as TypeSelectView).reset()

            else -> (target as com.huawei.viewlibs.view.VirtualKeyboardView).let { keyboard ->
                val listener = keyboard.listener
                // If a listener is present, the keyboard dialog of its SafeKeyBoardEditText is
                // dismissed. Otherwise the keyboard view itself is hidden with GONE.
                if (listener != null) {
                    ((listener as app.listeners.RefreshItemResultListener).b as SafeKeyBoardEditText).keyboardDialog.dismiss()
                } else {
                    keyboard.visibility = View.GONE
                }
            }
