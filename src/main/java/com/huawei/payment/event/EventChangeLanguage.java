package com.huawei.payment.event;

/**
 * 改变语言
 */
public class EventChangeLanguage {



}
