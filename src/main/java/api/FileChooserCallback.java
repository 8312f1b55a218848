/*
 * Callback for a file chooser: it gets the chosen URIs with the activity, or a failure message.
 */
package api;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;

public interface FileChooserCallback {

    void success(ArrayList<Uri> selectedUri, Activity activity);

    void fail(String msg);
}
