package app.listeners;

import android.content.DialogInterface;

/**
 * The OK button of a notice dialog that cannot be cancelled: it only closes the dialog.
 */
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
