// TEMPORARY skeleton: the real class waits in pending/
package app.settings;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public SettingsClickListener(int i) {
    }
    public final void onClick(View view) {
    }
}
