package receivecode;

import android.view.View;

/**
 * Set on the content card of the cash-out code so taps on it stop there and do not reach the
 * views behind it. Kind 0 is the only kind.
 */
public final class CodeClickListener implements View.OnClickListener {
    public final int kind;

    public CodeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
