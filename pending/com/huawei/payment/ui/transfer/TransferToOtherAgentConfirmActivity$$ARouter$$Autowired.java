/*
 * Copies routing extras into a TransferToOtherAgentConfirmActivity: businessType as a
 * serializable, and shortCode, orgName and amount as strings.
 */
package com.huawei.payment.ui.transfer;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.payment.bean.BusinessTypeEnum;

public class TransferToOtherAgentConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) w2_2.a(SerializationService.class);
    TransferToOtherAgentConfirmActivity substitute = (TransferToOtherAgentConfirmActivity)target;
    substitute.businessType = (BusinessTypeEnum) substitute.getIntent().getSerializableExtra("businessType") ;
    // Each string field keeps its current value when the Intent has no extras or lacks the key,
    // because getString falls back to the passed default.
    substitute.shortCode = substitute.getIntent().getExtras() == null ? substitute.shortCode : substitute.getIntent().getExtras().getString("shortCode", substitute.shortCode);
    substitute.orgName = substitute.getIntent().getExtras() == null ? substitute.orgName : substitute.getIntent().getExtras().getString("orgName", substitute.orgName);
    // The amount is read from the key Amount, with a capital A, matching the field's Autowired
    // name.
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("Amount", substitute.amount);
  }
}
