package com.huawei.payment.event;

/**
 * posted after receiving a new notification msg.
 */
public class NewNotificationMessageEvent {

}
