/*
 * Keeps a shared list of UriListeners and fans a URI out to them. For each non-null URI, every
 * listener's prepare runs, but handleUri is called only when the host is "openApp".
 */
package app.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class UriDispatcher
{
    public final ArrayList listeners = new ArrayList();

    public final void dispatchUri(Uri uri)
    {
        if (uri == null)
        {
            return;
        }
        String host = uri.getHost();
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext())
        {
            UriListener it = (UriListener) iterator.next();
            it.prepare();
            if (TextUtils.equals(host, "openApp"))
            {
                it.handleUri(uri);
            }
        }
    }

    public static final class InstanceHolder
    {
        /**
         * The holder class creates the single dispatcher on its first access, through class
         * initialization.
         */
        public static final UriDispatcher INSTANCE = new UriDispatcher();
    }
}
