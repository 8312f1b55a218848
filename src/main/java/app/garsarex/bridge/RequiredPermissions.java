/*
 * Lists a handler class's permission names and keeps them at runtime for reflective lookup.
 */
package app.garsarex.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RequiredPermissions {
    String[] value();
}
