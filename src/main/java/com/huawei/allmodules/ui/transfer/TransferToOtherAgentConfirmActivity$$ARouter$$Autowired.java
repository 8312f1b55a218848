/*
 * Copies routed intent extras into a TransferToOtherAgentConfirmActivity when ARouter injects it.
 * businessType comes from a serializable extra, and shortCode, orgName and amount come from string
 * extras. For each string field, a missing extras bundle or key keeps the field's current value.
 * businessType becomes null when its extra is absent. The amount is read under the key "Amount",
 * with a capital A.
 */
package com.huawei.allmodules.ui.transfer;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.allmodules.bean.BusinessTypeEnum;

public class TransferToOtherAgentConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    TransferToOtherAgentConfirmActivity substitute = (TransferToOtherAgentConfirmActivity)target;
    substitute.businessType = (BusinessTypeEnum)substitute.getIntent().getSerializableExtra("businessType");
    substitute.shortCode = substitute.getIntent().getExtras() == null ? substitute.shortCode : substitute.getIntent().getExtras().getString("shortCode", substitute.shortCode);
    substitute.orgName = substitute.getIntent().getExtras() == null ? substitute.orgName : substitute.getIntent().getExtras().getString("orgName", substitute.orgName);
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("Amount", substitute.amount);
  }
}
