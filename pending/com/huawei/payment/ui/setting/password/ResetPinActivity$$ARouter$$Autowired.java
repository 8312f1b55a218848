/*
 * Fills ResetPinActivity's dictResp field from its launch Intent. The "dictResp" string extra is
 * parsed by a SerializationService into a Map<String, String>, with the generic type supplied by
 * the DictRespType wrapper.
 */
package com.huawei.payment.ui.setting.password;

import android.util.Log;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.Map;

public class ResetPinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and stored in the field.
    this.serializationService = (SerializationService)w2_2.a(SerializationService.class);
    ResetPinActivity resetPinActivity = (ResetPinActivity)target;
    // Without a service the field is left as it was and only an error is logged.
    if (this.serializationService != null) {
      // An anonymous-style TypeWrapper subclass is needed because the map's type arguments would
      // otherwise be lost to erasure.
      resetPinActivity.dictResp = (Map<String, String>)this.serializationService.parseObject(resetPinActivity.getIntent().getStringExtra("dictResp"), (new ResetPinActivity$$ARouter$$Autowired$DictRespType()).getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dictResp' in class 'ResetPinActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
