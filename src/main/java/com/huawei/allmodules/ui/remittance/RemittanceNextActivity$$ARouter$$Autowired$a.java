/*
 * Fixes PreRemittanceRequest as the type argument, so getType() gives the parser the exact target
 * type.
 */
package com.huawei.allmodules.ui.remittance;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.huawei.baselibs2.http.resquest.PreRemittanceRequest;

public final class RemittanceNextActivity$$ARouter$$Autowired$a extends TypeWrapper<PreRemittanceRequest> {
}
