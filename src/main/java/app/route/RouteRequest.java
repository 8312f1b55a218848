/*
 * Mutable holder for one navigation request: caller, target Uri, string and object parameters,
 * extras and flags; requestCode and flags default to -1.
 */
package app.route;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RouteRequest {
    public Activity activity;
    public Uri uri;

    public int requestCode = -1;

    public Map<String, Object> objectParams = new HashMap<>(); // map类型参数
    public Map<String, String> params = new HashMap<>();// string类型参数
    public Bundle bundle = new Bundle();
    public int flags = -1;
}
