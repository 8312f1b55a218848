/*
 * Registers the class IEventCallBackService as the provider for the EventCallBackService key. A
 * lookup by that interface's full name returns this entry. By path, it is reached as
 * /transactionModule/eventCallbackService in the transactionModule group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.ethiopia.transaction.service.IEventCallBackService;

import java.util.Map;

public class ARouter$$Providers$$PartnerTransactionModule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.huawei.ethiopia.componentlib.service.EventCallBackService", RouteMeta.build(RouteType.PROVIDER, IEventCallBackService.class, "/transactionModule/eventCallbackService", "transactionModule", null, -1, Integer.MIN_VALUE));
  }
}
