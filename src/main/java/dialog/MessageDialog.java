package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain dialog that shows one message, such as the note after a PIN change, an invitation or an
 * account activation.
 */
public class MessageDialog extends AlertDialog {

    public MessageDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }
}
