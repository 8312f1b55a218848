package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PartnerGarsarexModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Links the garsarexModule group, where the three GarsarexManage provider paths are filed.
    routes.put("garsarexModule", ARouter$$Group$$garsarexModule.class);
  }
}
