/*
 * Runtime-retained annotation giving an event type its name; it may mark classes and other
 * annotations.
 */
package app.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 标记事件名称
 */
@Target({ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface EventName {
    String value(); // 必须传
}
