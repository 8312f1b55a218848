package app.listeners;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.allmodules.ui.setpin.SetPinActivity;
import com.huawei.baselibs2.dialog.PicSelectDialog;

/**
 * Delayed task shared by two screens; the kind picks the target's class and the action. Kind 2:
 * SetPinActivity, once the confirm field shows, opens the keyboard on it. Kind 4: PicSelectDialog
 * closes after its cancel button. Any other kind does nothing.
 */
public final class KeyboardOrCloseRunnable implements Runnable {
    public final Object b;
    public final int a;

    public KeyboardOrCloseRunnable(Object obj, int i) {
        this.b = obj;
        this.a = i;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 2:
                SetPinActivity setPinActivity = (SetPinActivity) this.b;
                KeyboardUtils.showSoftInput(setPinActivity.binding.confirmPinInput);
                return;
            case 4:
                ((PicSelectDialog) this.b).dismiss();
                return;
            default:
                return;
        }
    }
}
