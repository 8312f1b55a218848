/*
 * Copies the "mStaffCode" intent extra into the staffCode field of the StaffInfoActivity passed to
 * inject. If the intent has no extras, or the extras lack that key, the field keeps its current
 * value.
 */
package com.huawei.payment.ui.main.shop.activity;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class StaffInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) w2_2.a(SerializationService.class);
        StaffInfoActivity substitute = (StaffInfoActivity)target;
        substitute.staffCode = substitute.getIntent().getExtras() == null ? substitute.staffCode : substitute.getIntent().getExtras().getString("mStaffCode", substitute.staffCode);

    }
}
