package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.payment.checkout.common.CommonCheckStandActivity;
import com.huawei.payment.checkout.launchpin.LaunchPinPayActivity;

import java.util.Map;

/**
 * Route table for group "checkoutmodule". Its h5PayCheckStand, h5PayComfirm and startPay lines
 * wait: the tree holds none of their activities.
 */
public class ARouter$$Group$$checkoutModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/checkoutModule/commonCheckStand", RouteMeta.build(RouteType.ACTIVITY, CommonCheckStandActivity.class, "/checkoutmodule/commoncheckstand", "checkoutmodule", new CommonCheckStandParams(), -1, Integer.MIN_VALUE));
    // launchPinPay takes null, so it declares no typed parameters.
    atlas.put("/checkoutModule/launchPinPay", RouteMeta.build(RouteType.ACTIVITY, LaunchPinPayActivity.class, "/checkoutmodule/launchpinpay", "checkoutmodule", null, -1, Integer.MIN_VALUE));
  }
}
