/*
 * Copies the optional "entrance" string extra from a ReceiveCodeActivity's launching intent into
 * its entrance field, keeping the field's current value when the intent has no extras or no such
 * key; ReceiveCodeActivity triggers this through ARouter's inject in initView.
 */
package com.huawei.allmodules.ui.receive;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ReceiveCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    ReceiveCodeActivity substitute = (ReceiveCodeActivity)target;
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
  }
}
