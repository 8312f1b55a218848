/*
 * Copies the launching intent's "entrance" extra into CashinReceiveCodeActivity.entrance during
 * injection, and keeps the field's current value when the extra is missing.
 */
package com.huawei.payment.ui.cashin.recivecode;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashinReceiveCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) w2_2.a(SerializationService.class);
    CashinReceiveCodeActivity substitute = (CashinReceiveCodeActivity)target;
    // Null extras skip the lookup, and getString falls back to the current field value, so an
    // absent key leaves entrance null until initView replaces it with "00".
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
  }
}
