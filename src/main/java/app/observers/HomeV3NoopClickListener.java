package app.observers;

import android.view.View;

/**
 * The home screen's click helper: a listener that takes a tap and does nothing with it.
 */
public final class HomeV3NoopClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
