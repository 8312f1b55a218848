/*
 * Reads the realTime string extra from a CashInFilterActivity's launching intent into its realTime
 * field. The field keeps its current value when there is no extras bundle or no realTime key. It
 * also fetches ARouter's SerializationService into a field.
 */
package com.huawei.allmodules.ui.cashin;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashInFilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    CashInFilterActivity substitute = (CashInFilterActivity)target;
    substitute.realTime = substitute.getIntent().getExtras() == null ? substitute.realTime : substitute.getIntent().getExtras().getString("realTime", substitute.realTime);
  }
}
