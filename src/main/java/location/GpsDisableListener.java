package location;

import android.content.DialogInterface;

/**
 * "Cancel" on the location-off dialog: the page hears that location stays off.
 */
public final class GpsDisableListener implements DialogInterface.OnClickListener {
    public final LocationHelper helper;

    public GpsDisableListener(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        helper.sendStatus("GPSDisable");
    }
}
