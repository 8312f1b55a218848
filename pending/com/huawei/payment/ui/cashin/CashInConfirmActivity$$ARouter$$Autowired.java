/*
 * Fills the four string fields of a CashInConfirmActivity from its launching intent's extras, read
 * under the keys avatar, publicName, msisdn and amount. The serialization service is looked up
 * before any field is set.
 */
package com.huawei.payment.ui.cashin;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashInConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) w2_2.a(SerializationService.class);
    CashInConfirmActivity substitute = (CashInConfirmActivity)target;
    // If the intent has no extras bundle, each field keeps its current value. If the bundle lacks
    // a key, getString returns the field's current value as its default, so nothing is
    // overwritten.
    substitute.avatar = substitute.getIntent().getExtras() == null ? substitute.avatar : substitute.getIntent().getExtras().getString("avatar", substitute.avatar);
    substitute.publicName = substitute.getIntent().getExtras() == null ? substitute.publicName : substitute.getIntent().getExtras().getString("publicName", substitute.publicName);
    substitute.msisdn = substitute.getIntent().getExtras() == null ? substitute.msisdn : substitute.getIntent().getExtras().getString("msisdn", substitute.msisdn);
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
  }
}
