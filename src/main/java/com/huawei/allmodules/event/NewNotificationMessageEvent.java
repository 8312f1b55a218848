/*
 * Data-free event posted on the default EventBus after each shown notification.
 */
package com.huawei.allmodules.event;

public class NewNotificationMessageEvent {
}
