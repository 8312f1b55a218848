/*
 * Fills SchemeFilterActivity's execute field from the activity's launch intent when ARouter
 * injects it.
 */
package com.huawei.allmodules.ui;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SchemeFilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SchemeFilterActivity substitute = (SchemeFilterActivity) target;
    // If the intent has no extras bundle, or the bundle has no "execute" key, the field keeps the
    // value it already held.
    substitute.execute = substitute.getIntent().getExtras() == null ? substitute.execute : substitute.getIntent().getExtras().getString("execute", substitute.execute);
  }
}
