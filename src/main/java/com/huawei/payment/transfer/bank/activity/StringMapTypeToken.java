/*
 * Captures the generic type Map<String, String> so Gson can parse JSON into it.
 */
package com.huawei.payment.transfer.bank.activity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    public StringMapTypeToken() {
    }
}
