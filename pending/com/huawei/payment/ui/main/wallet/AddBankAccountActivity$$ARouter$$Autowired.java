/*
 * Copies the "encryptPin" extra into the target activity's encryptPin field.
 */
package com.huawei.payment.ui.main.wallet;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AddBankAccountActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = (SerializationService) w2_2.a(SerializationService.class);
        AddBankAccountActivity substitute = (AddBankAccountActivity) target;
        // If the intent has no extras, or no such key, the field keeps its current value instead
        // of becoming null.
        substitute.encryptPin = substitute.getIntent().getExtras() == null ? substitute.encryptPin : substitute.getIntent().getExtras().getString("encryptPin", substitute.encryptPin);
    }
}
