/*
 * Copies the paymentOrderId string extra into the activity's field when the intent has extras, and
 * keeps the current value when extras are absent or the key is missing.
 */
package com.huawei.payment.ui.common;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class RequestMoneyFinishSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) w2_2.a(SerializationService.class);
    RequestMoneyFinishSuccessActivity substitute = (RequestMoneyFinishSuccessActivity)target;
    substitute.paymentOrderId = substitute.getIntent().getExtras() == null ? substitute.paymentOrderId : substitute.getIntent().getExtras().getString("paymentOrderId", substitute.paymentOrderId);
  }
}
