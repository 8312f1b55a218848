/*
 * Fills StaffInfoActivity's staffCode field from the "mStaffCode" intent extra when ARouter calls
 * inject with that activity as the target.
 */
package com.huawei.allmodules.ui.main.shop.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class StaffInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StaffInfoActivity substitute = (StaffInfoActivity) target;
        // If the intent has no extras, or the extras lack that key, staffCode keeps the value it
        // already held.
        substitute.staffCode =
                substitute.getIntent().getExtras() == null ? substitute.staffCode : substitute.getIntent().getExtras().getString("mStaffCode", substitute.staffCode);
    }
}
