/*
 * Copies the "orderId" string extra from the launching intent into HistoryDetailActivity.orderId
 * when ARouter injects it, keeping the field's current value if the intent has no extras or no
 * such key.
 */
package com.huawei.allmodules.ui.history;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class HistoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HistoryDetailActivity substitute = (HistoryDetailActivity)target;
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
