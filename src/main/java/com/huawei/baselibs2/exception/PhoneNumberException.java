/*
 * Checked exception type, built with or without a message string.
 */
package com.huawei.baselibs2.exception;

public class PhoneNumberException extends Exception {
    public PhoneNumberException(){

    }
    public PhoneNumberException(String message){
        super(message);
    }
}
