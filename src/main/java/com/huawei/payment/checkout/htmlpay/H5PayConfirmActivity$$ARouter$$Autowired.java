/*
 * ARouter injector for the confirm screen. It copies five string extras into the activity's public
 * fields. The activity's onCreate calls ARouter's inject before it reads any of them.
 */
package com.huawei.payment.checkout.htmlpay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the order's params from the intent; each keeps its value when extras are missing.
 */
public class H5PayConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5PayConfirmActivity substitute = (H5PayConfirmActivity)target;
    // getString returns the field's current value when the key is absent or maps to null, so a
    // field is only overwritten by a non-null string.
    substitute.payeeIdentifier = substitute.getIntent().getExtras() == null ? substitute.payeeIdentifier : substitute.getIntent().getExtras().getString("payeeIdentifier", substitute.payeeIdentifier);
    substitute.merchCode = substitute.getIntent().getExtras() == null ? substitute.merchCode : substitute.getIntent().getExtras().getString("merchCode", substitute.merchCode);
    substitute.appId = substitute.getIntent().getExtras() == null ? substitute.appId : substitute.getIntent().getExtras().getString("appId", substitute.appId);
    substitute.prepayId = substitute.getIntent().getExtras() == null ? substitute.prepayId : substitute.getIntent().getExtras().getString("prepayId", substitute.prepayId);
    // tradeType, merchCode, appId and prepayId are the four values that QueryRunnable adds to the
    // checkout query.
    substitute.tradeType = substitute.getIntent().getExtras() == null ? substitute.tradeType : substitute.getIntent().getExtras().getString("tradeType", substitute.tradeType);
  }
}
