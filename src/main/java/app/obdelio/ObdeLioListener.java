/*
 * Callbacks that report a selected Uri with its Activity, or a failure message.
 */
package app.obdelio;

import android.app.Activity;
import android.net.Uri;

public interface ObdeLioListener {
    void onUriSelected(Activity activity, Uri uri);

    void fail(String s);
}
