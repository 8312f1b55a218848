// TEMPORARY skeleton: the real class waits in pending/
package login.ui;

import android.view.View;

public final class ShortcutClickListener implements View.OnClickListener {
    public ShortcutClickListener(int action) {
    }
    public void onClick(View v) {
    }
}
