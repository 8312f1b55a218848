/*
 * Provider contract that reports the server time as a Date and resynchronises it from a time
 * string the server supplies.
 */
package com.huawei.ethiopia.componentlib.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Date;

public interface ServerTimeService extends IProvider {
    /**
     * 获取服务器时间
     */
    Date getServerTime();

    /**
     * 同步服务器时间
     *
     * @param serverTime 服务器时间字符串
     */
    void syncServerTime(String serverTime);
}
