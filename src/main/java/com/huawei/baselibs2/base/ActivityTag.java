/*
 * Runtime-retained annotation for classes, carrying one string that is empty by default and
 * readable through reflection.
 */
package com.huawei.baselibs2.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ActivityTag {
    String value() default "";
}
