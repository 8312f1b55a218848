package com.huawei.ethiopia.finance.saving.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies intent extras into the activity's public fields, matching each field by its key name.
 */
public class SavingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SavingActivity substitute = (SavingActivity)target;
    substitute.fundsLenderId = substitute.getIntent().getExtras() == null ? substitute.fundsLenderId : substitute.getIntent().getExtras().getString("fundsLenderId", substitute.fundsLenderId);
  }
}
