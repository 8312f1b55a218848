/*
 * Copies the launching intent's "from" extra into LanguageActivity's from field, and keeps the
 * field's current value when the intent has no extras or lacks that key.
 */
package com.huawei.payment.ui.setting.language;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LanguageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = w2_2.a(SerializationService.class);
    LanguageActivity substitute = (LanguageActivity)target;
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
  }
}
