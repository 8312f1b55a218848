/*
 * Registers five checkout screens; four pass a map of parameter names to type codes, and
 * launchPinPay passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.payment.checkout.common.CommonCheckStandActivity;
import com.huawei.payment.checkout.htmlpay.H5PayCheckStandActivity;
import com.huawei.payment.checkout.htmlpay.H5PayConfirmActivity;
import com.huawei.payment.checkout.launchpin.LaunchPinPayActivity;
import com.huawei.payment.checkout.startpay.activity.StartPayEnterActivity;

import java.util.Map;

public class ARouter$$Group$$checkoutModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // CommonCheckStandParams and H5PayCheckStandParams hold the same two names, data and apiPath,
    // with the same codes, so the two screens declare identical parameters.
    atlas.put("/checkoutModule/commonCheckStand", RouteMeta.build(RouteType.ACTIVITY, CommonCheckStandActivity.class, "/checkoutmodule/commoncheckstand", "checkoutmodule", new CommonCheckStandParams(), -1, Integer.MIN_VALUE));
    atlas.put("/checkoutModule/h5PayCheckStand", RouteMeta.build(RouteType.ACTIVITY, H5PayCheckStandActivity.class, "/checkoutmodule/h5paycheckstand", "checkoutmodule", new H5PayCheckStandParams(), -1, Integer.MIN_VALUE));
    // Callers must use the key exactly as spelled, "/checkoutModule/h5PayComfirm".
    // H5PayConfirmParams declares five names, all with code 8.
    atlas.put("/checkoutModule/h5PayComfirm", RouteMeta.build(RouteType.ACTIVITY, H5PayConfirmActivity.class, "/checkoutmodule/h5paycomfirm", "checkoutmodule", new H5PayConfirmParams(), -1, Integer.MIN_VALUE));
    // No parameter map is given, so nothing is declared for this screen's extras.
    atlas.put("/checkoutModule/launchPinPay", RouteMeta.build(RouteType.ACTIVITY, LaunchPinPayActivity.class, "/checkoutmodule/launchpinpay", "checkoutmodule", null, -1, Integer.MIN_VALUE));
    // StartPayParams gives rawRequest and businessType code 8 and showPopDialog code 0.
    atlas.put("/checkoutModule/startPay", RouteMeta.build(RouteType.ACTIVITY, StartPayEnterActivity.class, "/checkoutmodule/startpay", "checkoutmodule", new StartPayParams(), -1, Integer.MIN_VALUE));
  }
}
