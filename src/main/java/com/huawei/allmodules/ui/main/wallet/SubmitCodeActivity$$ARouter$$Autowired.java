/*
 * Copies the string extras of the launching Intent into SubmitCodeActivity's public fields when
 * ARouter injects the activity. It handles five keys: accountName, accountNumber, bankShortCode,
 * encryptPin and linkConversationId. If the Intent has no extras bundle, every field keeps its
 * current value. Otherwise getString returns the extra, or the field's current value when that key
 * is absent.
 */
package com.huawei.allmodules.ui.main.wallet;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class  SubmitCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched from ARouter on every inject call, before the target is cast.
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    SubmitCodeActivity substitute = (SubmitCodeActivity)target;
    // Each line reads getExtras twice. For example, if extras exist but lack "accountName", the
    // field keeps its current value, so a preset value is not overwritten with null.
    substitute.accountName = substitute.getIntent().getExtras() == null ? substitute.accountName : substitute.getIntent().getExtras().getString("accountName", substitute.accountName);
    substitute.accountNumber = substitute.getIntent().getExtras() == null ? substitute.accountNumber : substitute.getIntent().getExtras().getString("accountNumber", substitute.accountNumber);
    substitute.bankShortCode = substitute.getIntent().getExtras() == null ? substitute.bankShortCode : substitute.getIntent().getExtras().getString("bankShortCode", substitute.bankShortCode);
    substitute.encryptPin = substitute.getIntent().getExtras() == null ? substitute.encryptPin : substitute.getIntent().getExtras().getString("encryptPin", substitute.encryptPin);
    substitute.linkConversationId = substitute.getIntent().getExtras() == null ? substitute.linkConversationId : substitute.getIntent().getExtras().getString("linkConversationId", substitute.linkConversationId);
  }
}
