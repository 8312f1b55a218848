/*
 * StartPayEnterActivity.onCreate reaches inject through ARouter. Afterwards the activity lets a
 * startPayResp extra override the three values set here.
 */
package com.huawei.payment.checkout.startpay.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the start-pay fields from the intent; each keeps its value when extras are missing.
 */
public class StartPayEnterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StartPayEnterActivity substitute = (StartPayEnterActivity)target;
    // Using the field itself as the default keeps its current value when the key is absent. The
    // null check covers an intent that has no extras at all.
    substitute.rawRequest = substitute.getIntent().getExtras() == null ? substitute.rawRequest : substitute.getIntent().getExtras().getString("rawRequest", substitute.rawRequest);
    substitute.businessType = substitute.getIntent().getExtras() == null ? substitute.businessType : substitute.getIntent().getExtras().getString("businessType", substitute.businessType);
    // getBooleanExtra copes with missing extras on its own, so no null check is needed here.
    substitute.showPopDialog = substitute.getIntent().getBooleanExtra("showPopDialog", substitute.showPopDialog);
  }
}
