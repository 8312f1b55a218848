/*
 * ARouter injector that fills RequestMoneyFinishSuccessActivity.paymentOrderId from the launching
 * intent.
 */
package com.huawei.allmodules.ui.common;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class RequestMoneyFinishSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the SerializationService from ARouter on each inject call.
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    RequestMoneyFinishSuccessActivity substitute = (RequestMoneyFinishSuccessActivity)target;
    // Keeps the field's current value when the intent has no extras or no paymentOrderId key.
    substitute.paymentOrderId = substitute.getIntent().getExtras() == null ? substitute.paymentOrderId : substitute.getIntent().getExtras().getString("paymentOrderId", substitute.paymentOrderId);
  }
}
