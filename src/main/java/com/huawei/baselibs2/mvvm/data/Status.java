package com.huawei.baselibs2.mvvm.data;

/**
 * An enum which states the status of the operation
 */
public enum Status {
    /**
     * Ordinals follow declaration order, so SUCCESS is 0 and LOADING is 2.
     */
    SUCCESS,
    ERROR,
    LOADING
}
