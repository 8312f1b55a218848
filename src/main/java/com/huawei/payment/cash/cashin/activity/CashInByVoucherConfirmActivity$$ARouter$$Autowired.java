/*
 * Fills CashInByVoucherConfirmActivity's fields from the launching intent when ARouter injects it.
 * The three strings fall back to their current field values when there are no extras or the key is
 * absent; checkoutResp and tradeTypeEnum are read as Serializable extras under "data" and
 * "tradeTypeEnum" and cast directly, so they become null when missing.
 */
package com.huawei.payment.cash.cashin.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.payment.http.response.CheckoutResp;
import com.huawei.payment.cash.entity.TradeTypeEnum;

public class CashInByVoucherConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashInByVoucherConfirmActivity substitute = (CashInByVoucherConfirmActivity)target;
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
    substitute.voucherCode = substitute.getIntent().getExtras() == null ? substitute.voucherCode : substitute.getIntent().getExtras().getString("voucherCode", substitute.voucherCode);
    substitute.voucherValidationValue = substitute.getIntent().getExtras() == null ? substitute.voucherValidationValue : substitute.getIntent().getExtras().getString("voucherValidationValue", substitute.voucherValidationValue);
    // Unlike the strings above, these two fields are overwritten even when the extra is absent.
    substitute.checkoutResp = (CheckoutResp) substitute.getIntent().getSerializableExtra("data");
    substitute.tradeTypeEnum = (TradeTypeEnum) substitute.getIntent().getSerializableExtra("tradeTypeEnum");
  }
}
