/*
 * Fills WithdrawActivity's bankCardId and accountNumber fields from the extras of its launch
 * intent when ARouter injects it.
 */
package com.huawei.allmodules.ui.bankaccount;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WithdrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    WithdrawActivity substitute = (WithdrawActivity) target;
    // Each key is read on its own. A missing key, or no extras bundle at all, leaves that field at
    // its current value, which is null unless something set it earlier.
    substitute.bankCardId = substitute.getIntent().getExtras() == null ? substitute.bankCardId : substitute.getIntent().getExtras().getString("bankCardId", substitute.bankCardId);
    substitute.accountNumber = substitute.getIntent().getExtras() == null ? substitute.accountNumber : substitute.getIntent().getExtras().getString("accountNumber", substitute.accountNumber);
  }
}
