/*
 * Copies the realTime string extra from the launching intent into a CashInGuideActivity.
 */
package com.huawei.payment.ui.cashin;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashInGuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) w2_2.a(SerializationService.class);
    CashInGuideActivity substitute = (CashInGuideActivity)target;
    // The field keeps its current value when there are no extras or no realTime key.
    substitute.realTime = substitute.getIntent().getExtras() == null ? substitute.realTime : substitute.getIntent().getExtras().getString("realTime", substitute.realTime);
  }
}
