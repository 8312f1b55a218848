/*
 * Copies the "purpose" string extra of the launching intent into ScanActivity.purpose when ARouter
 * injects the activity; with no extras, or no "purpose" key, the field keeps its prior value, by
 * default "Scan".
 */
package com.huawei.allmodules.ui.scan;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ScanActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        ScanActivity substitute = (ScanActivity)target;
        substitute.purpose = substitute.getIntent().getExtras() == null ? substitute.purpose : substitute.getIntent().getExtras().getString("purpose", substitute.purpose);
    }
}
