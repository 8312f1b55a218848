/*
 * Copies the "orderId" extra of the launching intent into HistoryDetailActivity.orderId when
 * ARouter calls inject with that activity as its target.
 */
package com.huawei.payment.ui.history;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class HistoryDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) w2_2.a(SerializationService.class);
        HistoryDetailActivity substitute = (HistoryDetailActivity) target;
        // With no extras bundle, or no "orderId" key in it, the field keeps the value it already
        // had.
        substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    }
}
