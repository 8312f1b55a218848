/*
 * Fills the @Autowired fields of a RemittanceNextActivity from the Intent that started it, as an
 * ARouter ISyringe. The request arrives as a string extra and is parsed into a
 * PreRemittanceRequest through a SerializationService, using the type held by the $a TypeWrapper.
 * The two strings come from the extras Bundle, and the response comes as a Serializable extra.
 */
package com.huawei.payment.ui.remittance;

import android.util.Log;

import androidx.core.app.w2_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.huawei.payment.http.response.PreTransferResp;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;

public class RemittanceNextActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        // The service is looked up on every inject call. When it is null, only remittanceRequest
        // is skipped and the error is logged; the other three fields are still filled.
        serializationService = (SerializationService) w2_2.a(SerializationService.class);
        RemittanceNextActivity substitute = (RemittanceNextActivity)target;
        if (null != serializationService) {
            // The $a subclass of TypeWrapper supplies the full PreRemittanceRequest type that
            // parseObject uses.
            substitute.remittanceRequest = (PreRemittanceRequest)serializationService.parseObject(substitute.getIntent().getStringExtra("remittanceRequest"), new RemittanceNextActivity$$ARouter$$Autowired$a().getType());
        }else{
            Log.e("ARouter::", "You want automatic inject the field 'remittanceRequest' in class 'RemittanceNextActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // With no extras Bundle the field keeps its current value. Otherwise the extra wins, and
        // getString falls back to the current value when the key is absent.
        substitute.customerType = substitute.getIntent().getExtras() == null ? substitute.customerType : substitute.getIntent().getExtras().getString("customerType", substitute.customerType);
        substitute.idTypeName = substitute.getIntent().getExtras() == null ? substitute.idTypeName : substitute.getIntent().getExtras().getString("idTypeName", substitute.idTypeName);
        // An absent extra sets remittanceResp to null, overwriting any earlier value, unlike the
        // two string fields above.
        substitute.remittanceResp = (PreTransferResp) substitute.getIntent().getSerializableExtra("remittanceResp");
    }
}
