package com.huawei.payment.event;

/**
 * on successfully bind card event.
 */
public class EventBindCard {

}
