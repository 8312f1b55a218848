/*
 * Registers the seven fuel-payment activity routes of the "offinceModule" group into the atlas map
 * passed to loadInto. Each key is the mixed-case path, and its RouteMeta holds the lower-cased
 * copy and the group "offincemodule". No route has a parameter-kind map, a priority other than -1
 * or an extra other than Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentDetailActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentInputAmountActivity;
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity;
import com.huawei.ethiopia.offince.fuel.activity.OffinceHomeActivity;

import java.util.Map;

public class ARouter$$Group$$offinceModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/offinceModule/fuelPayment", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentActivity.class, "/offincemodule/fuelpayment", "offincemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/offinceModule/fuelPaymentConfirm", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentConfirmActivity.class, "/offincemodule/fuelpaymentconfirm", "offincemodule", null, -1, Integer.MIN_VALUE));
    // The "fuelPaymentInfo" key opens InputFuelPaymentIntoNewActivity, so the key and the class
    // name do not match.
    atlas.put("/offinceModule/fuelPaymentInfo", RouteMeta.build(RouteType.ACTIVITY, InputFuelPaymentIntoNewActivity.class, "/offincemodule/fuelpaymentinfo", "offincemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/offinceModule/fuelPaymentInputAmount", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentInputAmountActivity.class, "/offincemodule/fuelpaymentinputamount", "offincemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/offinceModule/fuelPaymentQrCode", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentQrCodeActivity.class, "/offincemodule/fuelpaymentqrcode", "offincemodule", null, -1, Integer.MIN_VALUE));
    // The "fuelPaymentQrCodeDetail" key opens FuelPaymentDetailActivity, whose name does not
    // mention the QR code.
    atlas.put("/offinceModule/fuelPaymentQrCodeDetail", RouteMeta.build(RouteType.ACTIVITY, FuelPaymentDetailActivity.class, "/offincemodule/fuelpaymentqrcodedetail", "offincemodule", null, -1, Integer.MIN_VALUE));
    // The order of these puts matters only if two keys were equal, since a later put replaces an
    // earlier one.
    atlas.put("/offinceModule/offinceHome", RouteMeta.build(RouteType.ACTIVITY, OffinceHomeActivity.class, "/offincemodule/offincehome", "offincemodule", null, -1, Integer.MIN_VALUE));
  }
}
