/*
 * Fills ResetPinActivity.dictResp from its launching intent. inject fetches the
 * SerializationService through ARouter and reads the "dictResp" string extra. It then parses that
 * extra into a Map<String, String>, using the TypeWrapper subclass to keep the generic type.
 */
package com.huawei.allmodules.ui.setting.password;

import com.alibaba.android.arouter.launcher.ARouter;

import android.util.Log;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ResetPinActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ResetPinActivity substitute = (ResetPinActivity) target;

        // Without a registered service, the field is left unchanged and only an error is logged,
        // so initData may see a null map.
        if (null != serializationService) {
            substitute.dictResp = serializationService.parseObject(substitute.getIntent().getStringExtra("dictResp"), new ResetPinActivity$$ARouter$$Autowired$a().getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'dictResp' in class 'ResetPinActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
