/*
 * Registers the request-money screens under their mixed-case route paths, so ARouter can resolve a
 * navigation to the right activity. loadInto only fills the map it is given, and every entry is an
 * activity route. Each RouteMeta holds the path and group in lower case, while the map key keeps
 * the spelling that callers pass to build().
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.requestmoney.AddBlackOrFavorActivity;
import com.huawei.requestmoney.BlackOrFavorListActivity;
import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.EditRequestMoneyActivity;
import com.huawei.requestmoney.RequestMoneyInputPinActivity;
import com.huawei.requestmoney.RequestMoneyQRActivity;
import com.huawei.requestmoney.RequestMoneySettingActivity;

import java.util.Map;

/**
 * Route table for group "requestMoneyModule", written from the @Route annotations of the classes in the build;
 * its root is ARouter$$Root$$CustomerRequestMoneyModule.
 */
public class ARouter$$Group$$requestMoneyModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Adds an entry to the black or favourite list; the list itself is opened by blackOrFavorList
    // on the next entry.
    atlas.put("/requestMoneyModule/addBlackOrFavorList", RouteMeta.build(RouteType.ACTIVITY, AddBlackOrFavorActivity.class, "/requestmoneymodule/addblackorfavorlist", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/blackOrFavorList", RouteMeta.build(RouteType.ACTIVITY, BlackOrFavorListActivity.class, "/requestmoneymodule/blackorfavorlist", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/createRequestMoney", RouteMeta.build(RouteType.ACTIVITY, CreateRequestMoneyActivity.class, "/requestmoneymodule/createrequestmoney", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    // Creating a request and editing one are separate screens.
    atlas.put("/requestMoneyModule/editRequestMoney", RouteMeta.build(RouteType.ACTIVITY, EditRequestMoneyActivity.class, "/requestmoneymodule/editrequestmoney", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/requestMoneyInputPin", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyInputPinActivity.class, "/requestmoneymodule/requestmoneyinputpin", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
    // The only route here with parameter types. ARouter$$Group$$requestMoneyModule$a declares
    // qrCode, amount, mobileNumber and currencyUnit, each with kind 8, which SavingHomeParams
    // marks as String.
    atlas.put("/requestMoneyModule/requestMoneyQR", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyQRActivity.class, "/requestmoneymodule/requestmoneyqr", "requestmoneymodule", new ARouter$$Group$$requestMoneyModule$a(), -1, Integer.MIN_VALUE));
    atlas.put("/requestMoneyModule/settingRequestMoney", RouteMeta.build(RouteType.ACTIVITY, RequestMoneySettingActivity.class, "/requestmoneymodule/settingrequestmoney", "requestmoneymodule", null, -1, Integer.MIN_VALUE));
  }
}
