/*
 * Copies the route's string extras into the @Autowired fields of a CommonSuccessActivity. Each key
 * is the exact name given in that field's annotation. A field keeps its current value when the
 * intent has no extras bundle or when the key is absent.
 */
package com.huawei.payment.ui.common;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CommonSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = w2_2.a(SerializationService.class);
    CommonSuccessActivity substitute = (CommonSuccessActivity)target;
    // Passing the field itself as the default keeps its initializer when the key is missing: null
    // for transferRespJson and voucherCode, "" for the other four.
    substitute.transferRespJson = substitute.getIntent().getExtras() == null ? substitute.transferRespJson : substitute.getIntent().getExtras().getString("transferResp", substitute.transferRespJson);
    substitute.voucherCode = substitute.getIntent().getExtras() == null ? substitute.voucherCode : substitute.getIntent().getExtras().getString("voucherCode", substitute.voucherCode);
    substitute.subtitle = substitute.getIntent().getExtras() == null ? substitute.subtitle : substitute.getIntent().getExtras().getString("subtitle", substitute.subtitle);
    // The key string must match the @Autowired name on status exactly, so the two change together.
    substitute.status = substitute.getIntent().getExtras() == null ? substitute.status : substitute.getIntent().getExtras().getString("staus", substitute.status);
    substitute.subTips = substitute.getIntent().getExtras() == null ? substitute.subTips : substitute.getIntent().getExtras().getString("subtips", substitute.subTips);
    substitute.buttonText = substitute.getIntent().getExtras() == null ? substitute.buttonText : substitute.getIntent().getExtras().getString("buttonText", substitute.buttonText);
  }
}
