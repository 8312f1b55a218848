package com.huawei.requestmoney.bean;

import com.huawei.baselibs2.http.BaseResp;

/**
 * The reply of v1/ethiopia/queryRequestMoneyOrder (RequestMoneyRepository), also the item of the
 * request-money order list (RequestMoneyItemClickListener hands one on as "requestMoneyResp").
 */
public class RequestMoneyResp extends BaseResp {
}
