/*
 * Copies the "tradeType" string extra from the launching intent into
 * CashByVoucherActivity.tradeType when ARouter injects it, keeping the field's current value when
 * the intent has no extras or no such key.
 */
package com.huawei.payment.cash.cashin.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashByVoucherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashByVoucherActivity substitute = (CashByVoucherActivity)target;
    substitute.tradeType = substitute.getIntent().getExtras() == null ? substitute.tradeType : substitute.getIntent().getExtras().getString("tradeType", substitute.tradeType);
  }
}
