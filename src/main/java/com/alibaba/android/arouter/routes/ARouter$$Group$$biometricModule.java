/*
 * Registers three routes of the biometricModule group, two activity screens and one provider, all
 * without parameter maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.ethiopia.biometric.activity.BiometricPaySwitchActivity;
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity;
import com.huawei.ethiopia.biometric.service.BiometricServiceIml;

import java.util.Map;

public class ARouter$$Group$$biometricModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two switch screens share this group under separate keys; a second put under an existing key
    // would replace the first entry, since the map keeps one value per key.
    atlas.put("/biometricModule/biometricPaySwitch", RouteMeta.build(RouteType.ACTIVITY, BiometricPaySwitchActivity.class, "/biometricmodule/biometricpayswitch", "biometricmodule", null, -1, Integer.MIN_VALUE));
    // The provider entry sits between the two activities, and put order does not matter to
    // lookups; only the key does.
    atlas.put("/biometricModule/biometricService", RouteMeta.build(RouteType.PROVIDER, BiometricServiceIml.class, "/biometricmodule/biometricservice", "biometricmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/biometricModule/biometricSwitch", RouteMeta.build(RouteType.ACTIVITY, BiometricSwitchActivity.class, "/biometricmodule/biometricswitch", "biometricmodule", null, -1, Integer.MIN_VALUE));
  }
}
