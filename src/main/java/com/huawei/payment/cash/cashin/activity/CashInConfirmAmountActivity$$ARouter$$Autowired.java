/*
 * Copies the launch extras of CashInConfirmAmountActivity's intent into its route fields when
 * inject is called on it. Each string field falls back to its current value when the intent has no
 * extras bundle or lacks the key. msisdnDesensitization is read with getBooleanExtra, so a missing
 * key keeps the field's initial true. Callers must call inject before reading these fields, as
 * CashInConfirmAmountActivity does in onCreate.
 */
package com.huawei.payment.cash.cashin.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CashInConfirmAmountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashInConfirmAmountActivity substitute = (CashInConfirmAmountActivity)target;
    // getExtras is checked before each read because a null bundle would otherwise throw; the
    // default argument covers a present bundle without the key.
    substitute.msisdn = substitute.getIntent().getExtras() == null ? substitute.msisdn : substitute.getIntent().getExtras().getString("msisdn", substitute.msisdn);
    substitute.publicName = substitute.getIntent().getExtras() == null ? substitute.publicName : substitute.getIntent().getExtras().getString("publicName", substitute.publicName);
    substitute.customerType = substitute.getIntent().getExtras() == null ? substitute.customerType : substitute.getIntent().getExtras().getString("customerType", substitute.customerType);
    substitute.avatar = substitute.getIntent().getExtras() == null ? substitute.avatar : substitute.getIntent().getExtras().getString("avatar", substitute.avatar);
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
    substitute.notes = substitute.getIntent().getExtras() == null ? substitute.notes : substitute.getIntent().getExtras().getString("notes", substitute.notes);
    substitute.operationNumber = substitute.getIntent().getExtras() == null ? substitute.operationNumber : substitute.getIntent().getExtras().getString("operationNumber", substitute.operationNumber);
    substitute.msisdnDesensitization = substitute.getIntent().getBooleanExtra("msisdnDesensitization", substitute.msisdnDesensitization);
  }
}
