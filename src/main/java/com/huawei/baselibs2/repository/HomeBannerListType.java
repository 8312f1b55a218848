/*
 * Gson type token describing a List of HomeBannerBean for parsing JSON.
 */
package com.huawei.baselibs2.repository;

import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.partner.homev3.entity.HomeBannerBean;

import java.util.List;

class HomeBannerListType extends TypeToken<List<HomeBannerBean>> {
}
