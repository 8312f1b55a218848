/*
 * Runtime-retained method annotation whose string value names a response format, either the
 * csm_server or payment_server constant or empty by default.
 */
package com.huawei.csm.service;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Keep
public @interface ResponseFormat {
    String CSM_RESPONSE = "csm_server";
    String PAYMENT = "payment_server";
    String value() default "";
}
