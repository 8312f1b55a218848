package com.huawei.payment.event;

/**
 * refresh staffList event
 */
public class StaffRefreshEvent {

}
