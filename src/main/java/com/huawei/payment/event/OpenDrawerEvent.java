/*
 * Carries no data; receivers react to the event type alone.
 */
package com.huawei.payment.event;

public class OpenDrawerEvent {

}
