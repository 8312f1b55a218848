package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.allmodules.ui.setting.language.LanguageDialogActivity;

import java.util.Map;

/**
 * Route table for group "partner", written from the @Route annotations of the classes in the build;
 * its root is ARouter$$Root$$allmodule.
 */
public class ARouter$$Group$$partner implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/partner/chooseLanguageDialog", RouteMeta.build(RouteType.ACTIVITY, LanguageDialogActivity.class, "/partner/chooselanguagedialog", "partner", null, -1, Integer.MIN_VALUE));
  }
}
