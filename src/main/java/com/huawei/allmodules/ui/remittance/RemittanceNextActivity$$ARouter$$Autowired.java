/*
 * Fills RemittanceNextActivity's extra-backed fields from its launching Intent, each under a key
 * equal to the field name. The request object needs ARouter's SerializationService to parse it
 * from a JSON string extra, while the other fields read plain extras.
 */
package com.huawei.allmodules.ui.remittance;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;

public class RemittanceNextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject; without one, remittanceRequest keeps its current
    // value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RemittanceNextActivity substitute = (RemittanceNextActivity)target;
    if (null != serializationService) {
      substitute.remittanceRequest = serializationService.parseObject(substitute.getIntent().getStringExtra("remittanceRequest"), new RemittanceNextActivity$$ARouter$$Autowired$a().getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'remittanceRequest' in class 'RemittanceNextActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // If there are no extras or the key is absent, the field keeps whatever value it already had.
    substitute.customerType = substitute.getIntent().getExtras() == null ? substitute.customerType : substitute.getIntent().getExtras().getString("customerType", substitute.customerType);
    substitute.idTypeName = substitute.getIntent().getExtras() == null ? substitute.idTypeName : substitute.getIntent().getExtras().getString("idTypeName", substitute.idTypeName);
    // Null when the extra is absent; an extra of another Serializable type would fail this cast.
    substitute.remittanceResp = (PreTransferResp)substitute.getIntent().getSerializableExtra("remittanceResp");
  }
}
