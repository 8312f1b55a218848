/*
 * Turns an "openApp" deep link into a route string, and routes only after the home configuration
 * confirms that route. handleUri drops '#' characters and collects every query parameter into a
 * map. It strips one leading slash from the path and appends the parameters with FormatUtils. The
 * result goes to a HomeConfigCallback, which checks it against the config response before routing.
 */
package app.deeplink;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.digitalpayment.partner.homev3.repository.HomeBasicConfigRepository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util4.FormatUtils;

public final class DeepLinkHandler implements UriListener
{
    public Activity activity;

    public DeepLinkHandler(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void prepare() { }

    @Override
    public final void handleUri(Uri uri)
    {
        if (uri == null)
        {
            return;
        }
        String host = uri.getHost();
        if (!TextUtils.equals("openApp", host))
        {
            return;
        }

        // With '#' removed, text after it is parsed as more path or query instead of being split
        // off as a Uri fragment.
        String uriStr = uri.toString().replace("#", "");
        Uri dealUri = Uri.parse(uriStr);

        HashMap paramsMap = new HashMap();
        Iterator iterator = dealUri.getQueryParameterNames().iterator();

        while(iterator.hasNext())
        {
            String key = (String) iterator.next();
            String value = dealUri.getQueryParameter(key);
            paramsMap.put(key, value);
        }
        String path = dealUri.getPath();
        // One leading slash is dropped, e.g. "/pay/home" becomes "pay/home".
        if (path.startsWith("/"))
        {
            path = path.substring(1);
        }
        path = FormatUtils.appendParams(path, paramsMap);

        // The route is not opened here; the callback decides once the home config response
        // arrives.
        HomeBasicConfigRepository model = new HomeBasicConfigRepository();
        HomeConfigCallback callback = new HomeConfigCallback(this, path);
        model.sendRequest(callback);
    }
}
