/*
 * Fills the dispatcher activity's routed fields from the launching intent's extras when ARouter
 * injection runs. Each string field keeps its current value when the intent has no extras bundle
 * or lacks the key. So a field starts from whatever value the activity held before inject was
 * called.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GarsarexDispatcherActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GarsarexDispatcherActivity substitute = (GarsarexDispatcherActivity) target;
        substitute.schemeExecuteKey = substitute.getIntent().getExtras() == null ? substitute.schemeExecuteKey : substitute.getIntent().getExtras().getString("scheme_execute_key", substitute.schemeExecuteKey);
        substitute.garsarexInfo = substitute.getIntent().getExtras() == null ? substitute.garsarexInfo : substitute.getIntent().getExtras().getString("garsarexInfo", substitute.garsarexInfo);
        // Intent.getBooleanExtra already returns the supplied default when extras are missing, so
        // this field needs no separate null check.
        substitute.trialApp = substitute.getIntent().getBooleanExtra("trialApp", substitute.trialApp);
        substitute.version = substitute.getIntent().getExtras() == null ? substitute.version : substitute.getIntent().getExtras().getString("version", substitute.version);
        substitute.sign = substitute.getIntent().getExtras() == null ? substitute.sign : substitute.getIntent().getExtras().getString("sign", substitute.sign);
    }
}
