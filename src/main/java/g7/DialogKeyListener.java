package g7;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of the mini-app PIN dialog: the back key is consumed, so the dialog is closed only
 * through its own close button (or by a finished verification).
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
