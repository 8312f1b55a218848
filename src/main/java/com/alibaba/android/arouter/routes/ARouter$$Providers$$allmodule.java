/*
 * Registers five providers in ARouter's provider index, each keyed by the full name of the
 * interface it serves, so a lookup by type returns the class named here. Each entry also carries a
 * path whose first segment is its group. One key is an interface that ARouter itself defines.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.allmodules.service.AppServiceIml;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.allmodules.service.WebViewCallBackServiceIml;
import com.huawei.allmodules.utils.glide.base64.Base64ConvertIml;
import com.huawei.allmodules.utils.router.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$allmodule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /app/CallBackService falls in the app group, which ARouter$$Root$$allmodule links
    // to its group class.
    providers.put("com.huawei.ethiopia.componentlib.service.WebViewCallBackService", RouteMeta.build(RouteType.PROVIDER, WebViewCallBackServiceIml.class, "/app/CallBackService", "app", null, -1, Integer.MIN_VALUE));
    providers.put("com.huawei.ethiopia.componentlib.service.AppService", RouteMeta.build(RouteType.PROVIDER, AppServiceIml.class, "/partner/appService", "partner", null, -1, Integer.MIN_VALUE));
    // ARouter itself looks up SerializationService to turn objects into strings for withObject and
    // back again when injecting fields. Registering JsonServiceImpl here therefore decides that
    // format for the whole app.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.huawei.http.RetrofitProviderService", RouteMeta.build(RouteType.PROVIDER, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService", "baseLib", null, -1, Integer.MIN_VALUE));
    // This path's group, imageLib, matches one of the group names linked in
    // ARouter$$Root$$allmodule.
    providers.put("com.huawei.image.glide.Base64ConvertInterface", RouteMeta.build(RouteType.PROVIDER, Base64ConvertIml.class, "/imageLib/Base64ConvertInterface", "imageLib", null, -1, Integer.MIN_VALUE));
  }
}
