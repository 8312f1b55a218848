/*
 * Copies the avatar, publicName, msisdn and amount string extras from a CashInConfirmActivity's
 * launching intent into its matching public fields. When the intent has no extras bundle, each
 * field keeps its current value. When a key is absent, getString returns the field's current value
 * as its default, so a field changes only when its key is present. Before copying, the
 * SerializationService is fetched from ARouter into a field.
 */
package com.huawei.allmodules.ui.cashin;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashInConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    CashInConfirmActivity substitute = (CashInConfirmActivity)target;
    substitute.avatar = substitute.getIntent().getExtras() == null ? substitute.avatar : substitute.getIntent().getExtras().getString("avatar", substitute.avatar);
    substitute.publicName = substitute.getIntent().getExtras() == null ? substitute.publicName : substitute.getIntent().getExtras().getString("publicName", substitute.publicName);
    substitute.msisdn = substitute.getIntent().getExtras() == null ? substitute.msisdn : substitute.getIntent().getExtras().getString("msisdn", substitute.msisdn);
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
  }
}
