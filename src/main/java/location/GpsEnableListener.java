/*
 * Dialog button listener that closes the dialog, then opens the system location settings screen
 * through the web page activity held by the given LocationHelper.
 */
package location;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "Setting" on the location-off dialog: opens the system's location settings.
 */
public final class GpsEnableListener implements DialogInterface.OnClickListener {
    public final LocationHelper helper;

    public GpsEnableListener(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        helper.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
