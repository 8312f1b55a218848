/*
 * Captures the generic type Map<String, String> so the injector can parse dictResp with it.
 */
package com.huawei.payment.ui.setting.password;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

public final class ResetPinActivity$$ARouter$$Autowired$DictRespType extends TypeWrapper<Map<String, String>> {}
