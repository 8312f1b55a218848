/*
 * Copies the intent's "bankCode", "bankName", "bankIcon" and "selectOverDraft" string extras into
 * the matching public fields of a FinanceServiceCBEActivity passed to inject.
 */
package com.huawei.ethiopia.finance.loan.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class FinanceServiceCBEActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinanceServiceCBEActivity substitute = (FinanceServiceCBEActivity)target;
    // Each field keeps its current value when the intent has no extras bundle or lacks that key.
    // For example, extras holding only bankCode "CBE" set bankCode and leave the other three
    // fields unchanged.
    substitute.bankCode = substitute.getIntent().getExtras() == null ? substitute.bankCode : substitute.getIntent().getExtras().getString("bankCode", substitute.bankCode);
    substitute.bankName = substitute.getIntent().getExtras() == null ? substitute.bankName : substitute.getIntent().getExtras().getString("bankName", substitute.bankName);
    substitute.bankIcon = substitute.getIntent().getExtras() == null ? substitute.bankIcon : substitute.getIntent().getExtras().getString("bankIcon", substitute.bankIcon);
    substitute.selectOverDraft = substitute.getIntent().getExtras() == null ? substitute.selectOverDraft : substitute.getIntent().getExtras().getString("selectOverDraft", substitute.selectOverDraft);
  }
}
