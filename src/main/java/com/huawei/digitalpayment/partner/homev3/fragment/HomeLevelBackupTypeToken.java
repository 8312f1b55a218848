/*
 * A Gson type token capturing HomeLevel; its getType() gives the type to pass when deserializing
 * one.
 */
package com.huawei.digitalpayment.partner.homev3.fragment;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.partner.homev3.entity.HomeLevel;

/**
 * Hold generic type
 */
class HomeLevelBackupTypeToken extends TypeToken<HomeLevel> {
    public HomeLevelBackupTypeToken() {
    }
}
