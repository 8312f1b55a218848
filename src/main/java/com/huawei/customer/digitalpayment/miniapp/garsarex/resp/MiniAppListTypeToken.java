package com.huawei.customer.digitalpayment.miniapp.garsarex.resp;

import com.google.gson.reflect.TypeToken;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

/**
 * This subclass keeps the generic List<GarsarexAppInfo> type at runtime, so Gson can build
 * GarsarexAppInfo elements rather than plain maps.
 */
class MiniAppListTypeToken extends TypeToken<List<GarsarexAppInfo>> {
}
