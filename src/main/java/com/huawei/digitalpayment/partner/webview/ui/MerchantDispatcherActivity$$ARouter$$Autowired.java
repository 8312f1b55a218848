/*
 * Fills MerchantDispatcherActivity.schemeUrl from the launching intent's extras under the key
 * "scheme_execute_key". The activity triggers it through ARouter.getInstance().inject(this).
 */
package com.huawei.digitalpayment.partner.webview.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantDispatcherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantDispatcherActivity substitute = (MerchantDispatcherActivity)target;
    // Keeps the field's current value when the intent has no extras or the key is absent.
    substitute.schemeUrl = substitute.getIntent().getExtras() == null ? substitute.schemeUrl : substitute.getIntent().getExtras().getString("scheme_execute_key", substitute.schemeUrl);
  }
}
