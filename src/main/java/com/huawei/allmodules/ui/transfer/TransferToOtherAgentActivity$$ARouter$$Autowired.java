/*
 * Fills a TransferToOtherAgentActivity's businessType from the serializable intent extra
 * "businessType" when ARouter injects the activity. A missing extra leaves businessType null, and
 * an extra of another type fails the cast.
 */
package com.huawei.allmodules.ui.transfer;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.allmodules.bean.BusinessTypeEnum;

public class TransferToOtherAgentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    TransferToOtherAgentActivity substitute = (TransferToOtherAgentActivity)target;
    substitute.businessType = (BusinessTypeEnum)substitute.getIntent().getSerializableExtra("businessType");
  }
}
