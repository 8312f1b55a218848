package com.huawei.payment.checkout.htmlpay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.payment.http.response.CheckoutResp;

/**
 * Fills the check stand fields from the intent. Only the string field keeps its value when
 * extras are missing.
 */
public class H5PayCheckStandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5PayCheckStandActivity substitute = (H5PayCheckStandActivity)target;
    substitute.checkoutResp = (CheckoutResp) substitute.getIntent().getSerializableExtra("data");
    substitute.apiPath = substitute.getIntent().getExtras() == null ? substitute.apiPath : substitute.getIntent().getExtras().getString("apiPath", substitute.apiPath);
  }
}
