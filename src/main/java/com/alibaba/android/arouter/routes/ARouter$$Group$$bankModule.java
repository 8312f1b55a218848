/*
 * Puts three activity routes into the map ARouter hands to loadInto. Each is keyed by a mixed-case
 * path and carries the target class with a lowercased copy of that path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity;
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;
import com.huawei.payment.transfer.bank.activity.TransferToBankInputAmountActivity;

import java.util.Map;

public class ARouter$$Group$$bankModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups go by the map key exactly as written, so "/bankmodule/b2ctransfer", the lowercased
    // path stored inside the RouteMeta, would miss this entry.
    atlas.put("/bankModule/b2cTransfer", RouteMeta.build(RouteType.ACTIVITY, B2CTransferActivity.class, "/bankmodule/b2ctransfer", "bankmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/bankModule/bankAccount", RouteMeta.build(RouteType.ACTIVITY, TransferToBankActivity.class, "/bankmodule/bankaccount", "bankmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/bankModule/bankAccountInputAmount", RouteMeta.build(RouteType.ACTIVITY, TransferToBankInputAmountActivity.class, "/bankmodule/bankaccountinputamount", "bankmodule", null, -1, Integer.MIN_VALUE));
  }
}
