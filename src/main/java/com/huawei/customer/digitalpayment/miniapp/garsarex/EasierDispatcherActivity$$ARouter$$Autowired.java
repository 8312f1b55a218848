/*
 * Copies the "scheme_execute_key" intent extra into EasierDispatcherActivity.schemeUrl when
 * ARouter injects the activity.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class EasierDispatcherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EasierDispatcherActivity substitute = (EasierDispatcherActivity)target;
    // With no extras bundle, or no value under that key, schemeUrl keeps whatever value it already
    // held.
    substitute.schemeUrl = substitute.getIntent().getExtras() == null ? substitute.schemeUrl : substitute.getIntent().getExtras().getString("scheme_execute_key", substitute.schemeUrl);
  }
}
