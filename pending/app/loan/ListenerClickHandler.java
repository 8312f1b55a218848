/*
 * Adapts a View.OnClickListener to ClickHandlerBase. onClick passes the clicked view to the
 * listener given at construction, and does nothing when that listener is null.
 */
package app.loan;

import android.view.View;

import androidx.annotation.NonNull;

import app.widget.ClickHandlerBase;

import finance.loan.NoOpClickListener;

public final class ListenerClickHandler extends ClickHandlerBase {

    public final View.OnClickListener listener;

    public ListenerClickHandler(NoOpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
