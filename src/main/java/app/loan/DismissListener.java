/*
 * Serves two dismiss cases, chosen by kind. With kind 0 the target is an OnBackPressedCallback
 * that gets switched off, so Back reaches other handlers again. Any other kind treats the target
 * as a SafeKeyBoardEditText and scrolls its container back by the stored offset.
 */
package app.loan;

import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;

import com.huawei.viewlibs.view.SafeKeyBoardEditText;

public final class DismissListener implements PopupWindow.OnDismissListener {

    public final int kind;
    public final Object target;

    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss() {
        // kind 0: disable the back callback; otherwise scroll the edit text's container back
        switch (kind) {
            case 0: {
                OnBackPressedCallback backCallback = (OnBackPressedCallback) target;
                backCallback.setEnabled(false);
            }
            break;

            default: {
                SafeKeyBoardEditText editText = (SafeKeyBoardEditText) target;
                // The container scrolls by minus the offset; for example, offset 120 gives
                // scrollBy(0, -120). A zero offset or a null scroll target skips the scroll.
                if (editText.scrollOffset > 0 && editText.scrollTarget != null) {
                    editText.scrollTarget.scrollBy(0, -editText.scrollOffset);
                }
            }
        }
    }
}
