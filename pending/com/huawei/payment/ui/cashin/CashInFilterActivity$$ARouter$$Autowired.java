/*
 * Copies the realTime string extra from the launching intent into a CashInFilterActivity.
 */
package com.huawei.payment.ui.cashin;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashInFilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) w2_2.a(SerializationService.class);
    CashInFilterActivity substitute = (CashInFilterActivity)target;
    // The field keeps its current value when there are no extras or no realTime key.
    substitute.realTime = substitute.getIntent().getExtras() == null ? substitute.realTime : substitute.getIntent().getExtras().getString("realTime", substitute.realTime);
  }
}
