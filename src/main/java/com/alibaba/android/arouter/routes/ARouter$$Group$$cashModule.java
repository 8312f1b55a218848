/*
 * Registers six activity routes of the cash module. Four of them carry a parameter map naming the
 * extras the target screen takes, and each map is built new on every loadInto call by its instance
 * initializer. The other two pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity;
import com.huawei.payment.cash.cashin.activity.CashInActivity;
import com.huawei.payment.cash.cashin.activity.CashInByVoucherConfirmActivity;
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity;
import com.huawei.payment.cash.cashin.checkstand.CashInCheckStandActivity;
import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity;

import java.util.Map;

public class ARouter$$Group$$cashModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // TradeTypeParams lists one name, tradeType, with its type code.
    atlas.put("/cashModule/cashByVoucher", RouteMeta.build(RouteType.ACTIVITY, CashByVoucherActivity.class, "/cashmodule/cashbyvoucher", "cashmodule", new TradeTypeParams(), -1, Integer.MIN_VALUE));
    atlas.put("/cashModule/cashIn", RouteMeta.build(RouteType.ACTIVITY, CashInActivity.class, "/cashmodule/cashin", "cashmodule", null, -1, Integer.MIN_VALUE));
    // CashInAmountParams lists eight names; all use code 8 except msisdnDesensitization, which
    // uses code 0.
    atlas.put("/cashModule/cashInAmount", RouteMeta.build(RouteType.ACTIVITY, CashInConfirmAmountActivity.class, "/cashmodule/cashinamount", "cashmodule", new CashInAmountParams(), -1, Integer.MIN_VALUE));
    atlas.put("/cashModule/cashInByVoucherConfirm", RouteMeta.build(RouteType.ACTIVITY, CashInByVoucherConfirmActivity.class, "/cashmodule/cashinbyvoucherconfirm", "cashmodule", new CashInVoucherConfirmParams(), -1, Integer.MIN_VALUE));
    // CashInCheckStandParams declares data, operationNumber and apiPath.
    atlas.put("/cashModule/cashInCheckStand", RouteMeta.build(RouteType.ACTIVITY, CashInCheckStandActivity.class, "/cashmodule/cashincheckstand", "cashmodule", new CashInCheckStandParams(), -1, Integer.MIN_VALUE));
    // Null here and on the cashIn entry means no parameter map is given for that screen.
    atlas.put("/cashModule/cashOut", RouteMeta.build(RouteType.ACTIVITY, CashOutReceiverCodeActivity.class, "/cashmodule/cashout", "cashmodule", null, -1, Integer.MIN_VALUE));
  }
}
