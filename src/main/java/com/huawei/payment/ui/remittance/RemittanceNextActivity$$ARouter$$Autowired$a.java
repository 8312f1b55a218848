package com.huawei.payment.ui.remittance;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;

// 用于解析泛型类型
public final class RemittanceNextActivity$$ARouter$$Autowired$a extends TypeWrapper<PreRemittanceRequest> {
}
