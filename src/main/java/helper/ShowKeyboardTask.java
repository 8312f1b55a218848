package helper;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.baselibs2.dialog.AddNoteDialog;

/**
 * Posted to the note field of AddNoteDialog once its view is created: opens the soft keyboard on
 * the field, which has the focus by then.
 */
public final class ShowKeyboardTask implements Runnable {
    public final AddNoteDialog dialog;

    public ShowKeyboardTask(AddNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        KeyboardUtils.showSoftInput(dialog.binding.etNote);
    }
}
