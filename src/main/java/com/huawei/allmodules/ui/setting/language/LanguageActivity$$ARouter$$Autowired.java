/*
 * When ARouter injects a LanguageActivity, copies the "from" intent extra into its source field.
 * If there are no extras, or the key is absent, source keeps its current value, because it is
 * passed as the default. The serialization service is fetched again on each injection.
 */
package com.huawei.allmodules.ui.setting.language;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LanguageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LanguageActivity substitute = (LanguageActivity)target;
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("from", substitute.source);
  }
}
