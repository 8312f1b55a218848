/*
 * Maps the group name biometricModule to ARouter$$Group$$biometricModule, so navigating any
 * /biometricModule/ path makes ARouter load that group's route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$BiometricSwitchModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("biometricModule", ARouter$$Group$$biometricModule.class);
  }
}
