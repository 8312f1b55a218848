/*
 * Registers BiometricServiceIml as the provider for the BiometricService interface. The key is the
 * interface's full name, so a lookup by that type finds this entry. The path
 * /biometricModule/biometricService reaches the same class through the biometricModule group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.ethiopia.biometric.service.BiometricServiceIml;

import java.util.Map;

public class ARouter$$Providers$$BiometricSwitchModule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.huawei.ethiopia.componentlib.service.BiometricService", RouteMeta.build(RouteType.PROVIDER, BiometricServiceIml.class, "/biometricModule/biometricService", "biometricModule", null, -1, Integer.MIN_VALUE));
  }
}
