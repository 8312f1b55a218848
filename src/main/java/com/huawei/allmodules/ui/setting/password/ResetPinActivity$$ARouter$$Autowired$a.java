/*
 * Holds the Map<String, String> generic type used to deserialize ResetPinActivity's dictResp.
 */
package com.huawei.allmodules.ui.setting.password;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

public final class ResetPinActivity$$ARouter$$Autowired$a extends TypeWrapper<Map<String, String>> {
}
