/*
 * Contract UriDispatcher uses: a prepare hook, a URI handler and an activity setter.
 */
package app.deeplink;

import android.app.Activity;
import android.net.Uri;

public interface UriListener
{
    void setActivity(Activity activity);

    void handleUri(Uri uri);

    void prepare();
}
