/*
 * Copies launch extras into a CommonSuccessActivity's autowired fields, using the routing
 * library's inject hook. Each string field is read by its extra key, with the field's current
 * value as the default, so a missing key keeps the field's initializer. When the intent has no
 * extras bundle at all, the string fields are left untouched.
 */
package com.huawei.allmodules.ui.common;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CommonSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every injection but is not read by any of the
    // field assignments below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonSuccessActivity substitute = (CommonSuccessActivity)target;
    substitute.transferRespJson = substitute.getIntent().getExtras() == null ? substitute.transferRespJson : substitute.getIntent().getExtras().getString("transferResp", substitute.transferRespJson);
    substitute.voucherCode = substitute.getIntent().getExtras() == null ? substitute.voucherCode : substitute.getIntent().getExtras().getString("voucherCode", substitute.voucherCode);
    substitute.subtitle = substitute.getIntent().getExtras() == null ? substitute.subtitle : substitute.getIntent().getExtras().getString("subtitle", substitute.subtitle);
    // The extra key is "staus", and that same spelling is used in the @Autowired annotation on the
    // target field.
    substitute.status = substitute.getIntent().getExtras() == null ? substitute.status : substitute.getIntent().getExtras().getString("staus", substitute.status);
    substitute.subtips = substitute.getIntent().getExtras() == null ? substitute.subtips : substitute.getIntent().getExtras().getString("subtips", substitute.subtips);
    substitute.buttonText = substitute.getIntent().getExtras() == null ? substitute.buttonText : substitute.getIntent().getExtras().getString("buttonText", substitute.buttonText);
    // getBooleanExtra copes with an absent bundle by itself, so this line needs no null check on
    // the extras.
    substitute.asyncTransaction = substitute.getIntent().getBooleanExtra("isAsyncTransaction", substitute.asyncTransaction);
  }
}
