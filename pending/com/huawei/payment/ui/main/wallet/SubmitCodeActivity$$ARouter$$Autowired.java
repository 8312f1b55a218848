/*
 * Copies SubmitCodeActivity's five route fields from its launch intent when ARouter inject is
 * called, as SubmitCodeActivity.initView does. Each field reads the extra of the same name, and
 * keeps its current value if the intent has no extras or lacks that key.
 */
package com.huawei.payment.ui.main.wallet;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SubmitCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) w2_2.a(SerializationService.class);
    SubmitCodeActivity substitute = (SubmitCodeActivity)target;
    // If extras exist but have no "accountName" key, getString returns the default, which is the
    // field's current value, so the field is left unchanged.
    substitute.accountName = substitute.getIntent().getExtras() == null ? substitute.accountName : substitute.getIntent().getExtras().getString("accountName", substitute.accountName);
    substitute.accountNumber = substitute.getIntent().getExtras() == null ? substitute.accountNumber : substitute.getIntent().getExtras().getString("accountNumber", substitute.accountNumber);
    substitute.bankShortCode = substitute.getIntent().getExtras() == null ? substitute.bankShortCode : substitute.getIntent().getExtras().getString("bankShortCode", substitute.bankShortCode);
    substitute.encryptPin = substitute.getIntent().getExtras() == null ? substitute.encryptPin : substitute.getIntent().getExtras().getString("encryptPin", substitute.encryptPin);
    substitute.linkConversationId = substitute.getIntent().getExtras() == null ? substitute.linkConversationId : substitute.getIntent().getExtras().getString("linkConversationId", substitute.linkConversationId);
  }
}
