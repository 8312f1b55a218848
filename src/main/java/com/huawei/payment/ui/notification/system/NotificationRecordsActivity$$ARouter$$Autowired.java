/*
 * Fills NotificationRecordsActivity.pushType from the launching intent's "pushType" extra when
 * ARouter injects that activity.
 */
package com.huawei.payment.ui.notification.system;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class NotificationRecordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a NotificationRecordsActivity, or the cast throws.
    NotificationRecordsActivity substitute = (NotificationRecordsActivity)target;
    // With no extras, or no such key, the field keeps whatever value it already had.
    substitute.pushType = substitute.getIntent().getExtras() == null ? substitute.pushType : substitute.getIntent().getExtras().getString("pushType", substitute.pushType);
  }
}
