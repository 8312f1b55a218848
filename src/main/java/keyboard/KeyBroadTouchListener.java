/*
 * Opens a shared custom keyboard popup for one EditText when that field is touched, in place of
 * the system keyboard.
 */
package keyboard;

import com.blankj.utilcode.util.KeyboardUtils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.keyboard.CustomKeyBroadPop;

public final class KeyBroadTouchListener implements View.OnTouchListener {

    public final CustomKeyBroadPop popup;

    public final EditText editText;

    public final FragmentActivity activity;

    public KeyBroadTouchListener(CustomKeyBroadPop popup, EditText editText, FragmentActivity activity) {
        this.popup = popup;
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CustomKeyBroadPop popup = this.popup;
        // Only the first touch of a gesture acts: it points the popup at this field, hides the
        // soft keyboard and focuses the field before the popup is shown.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            popup.editText = this.editText;
            KeyboardUtils.hideSoftInput(v);
            this.editText.requestFocus();
            this.editText.setFocusableInTouchMode(true);
            popup.show(this.activity);
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
