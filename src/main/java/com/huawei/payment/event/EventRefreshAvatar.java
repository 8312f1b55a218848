package com.huawei.payment.event;

/**
 *
 * 修改头像成功的Event事件
 */
public class EventRefreshAvatar {


}
