/*
 * Registers one provider route, Base64ConvertIml in the "imageLib" group, into the atlas map
 * passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.allmodules.utils.glide.base64.Base64ConvertIml;

import java.util.Map;

public class ARouter$$Group$$imageLib implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the stored path and group are lower-cased; priority -1
    // and extra Integer.MIN_VALUE match the other groups.
    atlas.put("/imageLib/Base64ConvertInterface", RouteMeta.build(RouteType.PROVIDER, Base64ConvertIml.class, "/imagelib/base64convertinterface", "imagelib", null, -1, Integer.MIN_VALUE));
  }
}
