/*
 * Fills the businessType field of a TransferToOtherAgentActivity from the Intent that started it;
 * inject expects that activity as its target and casts it directly.
 */
package com.huawei.payment.ui.transfer;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.payment.bean.BusinessTypeEnum;

public class TransferToOtherAgentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) w2_2.a(SerializationService.class);
    TransferToOtherAgentActivity substitute = (TransferToOtherAgentActivity)target;
    // A missing extra leaves businessType null, and initView reads its title, so callers must pass
    // the businessType extra.
    substitute.businessType = (BusinessTypeEnum) substitute.getIntent().getSerializableExtra("businessType") ;
  }
}
