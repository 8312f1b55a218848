package keyboard;

import android.view.View;

import com.huawei.viewlibs.view.VirtualKeyboardView;

/**
 * Click listener of the virtual keyboard's PIN field; kind says which action it runs (21: a click
 * on the PIN field brings the keyboard up).
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final VirtualKeyboardView keyboardView;
    public final int kind;

    public KeyboardClickListener(VirtualKeyboardView keyboardView, int kind) {
        this.keyboardView = keyboardView;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 21) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }
}
