/*
 * Captures the generic type List<HomeFunction> so that Gson can rebuild the cached banner list.
 */
package com.huawei.digitalpayment.partner.homev3.repository;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import java.util.List;

class HomeFunctionListToken extends TypeToken<List<HomeFunction>> {
    public HomeFunctionListToken() {}
}
