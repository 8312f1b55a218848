/*
 * Copies the "encryptPin" string extra from the launching intent into
 * AddBankAccountActivity.encryptPin when ARouter injects the activity. With no extras, or with
 * extras that lack that key, the field keeps the value it already held.
 */
package com.huawei.allmodules.ui.main.wallet;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AddBankAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);

    AddBankAccountActivity substitute = (AddBankAccountActivity)target;
    substitute.encryptPin = substitute.getIntent().getExtras() == null ? substitute.encryptPin : substitute.getIntent().getExtras().getString("encryptPin", substitute.encryptPin);

  }
}
