package com.huawei.payment.mvvm;

/**
 * State of a request carried by a Resource: still loading, done with data, or failed.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
