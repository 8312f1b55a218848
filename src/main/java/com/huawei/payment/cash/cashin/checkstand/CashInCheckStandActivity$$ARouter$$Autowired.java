/*
 * Fills CashInCheckStandActivity's route fields from its launch intent. checkoutResp takes the
 * serializable "data" extra as is, so a missing extra leaves it null. apiPath and operationNumber
 * keep their current values when there is no extras bundle or no such key.
 */
package com.huawei.payment.cash.cashin.checkstand;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.payment.http.response.CheckoutResp;

public class CashInCheckStandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashInCheckStandActivity substitute = (CashInCheckStandActivity)target;
    substitute.checkoutResp = (CheckoutResp) substitute.getIntent().getSerializableExtra("data");
    substitute.apiPath = substitute.getIntent().getExtras() == null ? substitute.apiPath : substitute.getIntent().getExtras().getString("apiPath", substitute.apiPath);
    substitute.operationNumber = substitute.getIntent().getExtras() == null ? substitute.operationNumber : substitute.getIntent().getExtras().getString("operationNumber", substitute.operationNumber);
  }
}
