package listeners;

import android.content.DialogInterface;

/**
 * The cancel button of a confirmation dialog: it only closes the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
