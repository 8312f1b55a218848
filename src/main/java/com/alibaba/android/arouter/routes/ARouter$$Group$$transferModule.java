/*
 * Registers the transfer module's screens for ARouter: C2B transfer and its confirmation, adding
 * contacts, binding and unbinding customers, pocket money, and receiving money. Every entry is an
 * activity route with no declared parameter types, so loadInto only fills the given map under
 * mixed-case keys. Each RouteMeta holds the lower-case path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_transfer.ui.c2b.AddContactActivity;
import com.huawei.module_transfer.ui.c2b.BindCustomerSuccessActivity;
import com.huawei.module_transfer.ui.c2b.C2BTransferActivity;
import com.huawei.module_transfer.ui.c2b.C2BTransferConfirmationActivity;
import com.huawei.module_transfer.ui.c2b.UnBindCustomerRequestPinActivity;
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity;
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyHistoryActivity;

import com.huawei.module_transfer.ui.pocket_money.PocketMoneyDetailActivity;
import com.huawei.module_transfer.ui.receive_money.ReceivePaymentActivity;

import java.util.Map;

/**
 * Route table for group "transferModule", written from the @Route annotations of the classes in the build;
 * its root is ARouter$$Root$$CustomerTransferModule.
 */
public class ARouter$$Group$$transferModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/transferModule/addContact", RouteMeta.build(RouteType.ACTIVITY, AddContactActivity.class, "/transfermodule/addcontact", "transfermodule", null, -1, Integer.MIN_VALUE));
    // B2C pocket money starts here; its history and detail screens have their own keys further
    // down.
    atlas.put("/transferModule/b2cPocketMoney", RouteMeta.build(RouteType.ACTIVITY, B2CPocketMoneyActivity.class, "/transfermodule/b2cpocketmoney", "transfermodule", null, -1, Integer.MIN_VALUE));
    // The success screen after binding a customer. The unbind route, further down, opens
    // UnBindCustomerRequestPinActivity.
    atlas.put("/transferModule/bindCustomerSuccess", RouteMeta.build(RouteType.ACTIVITY, BindCustomerSuccessActivity.class, "/transfermodule/bindcustomersuccess", "transfermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/transferModule/c2bTransfer", RouteMeta.build(RouteType.ACTIVITY, C2BTransferActivity.class, "/transfermodule/c2btransfer", "transfermodule", null, -1, Integer.MIN_VALUE));
    // The C2B confirmation step; its key ends in Confirm while the class name says Confirmation.
    atlas.put("/transferModule/c2bTransferConfirm", RouteMeta.build(RouteType.ACTIVITY, C2BTransferConfirmationActivity.class, "/transfermodule/c2btransferconfirm", "transfermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/transferModule/pocketMoneyHistory", RouteMeta.build(RouteType.ACTIVITY, PocketMoneyHistoryActivity.class, "/transfermodule/pocketmoneyhistory", "transfermodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/transferModule/unbindCustomerRequestPin", RouteMeta.build(RouteType.ACTIVITY, UnBindCustomerRequestPinActivity.class, "/transfermodule/unbindcustomerrequestpin", "transfermodule", null, -1, Integer.MIN_VALUE));
    // These last two entries come after the alphabetical run above. Lookup is by key, so their
    // place in the list changes nothing.
    atlas.put("/transferModule/pocketMoneyDetail", RouteMeta.build(RouteType.ACTIVITY, PocketMoneyDetailActivity.class, "/transfermodule/pocketmoneydetail", "transfermodule", null, -1, Integer.MIN_VALUE));
    // receiveMoney opens ReceivePaymentActivity, so the key and the class name differ.
    atlas.put("/transferModule/receiveMoney", RouteMeta.build(RouteType.ACTIVITY, ReceivePaymentActivity.class, "/transfermodule/receivemoney", "transfermodule", null, -1, Integer.MIN_VALUE));
  }
}
