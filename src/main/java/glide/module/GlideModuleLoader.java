/*
 * Turns a class name into a GlideModule by loading the class and calling its no-argument
 * constructor through reflection. A missing class becomes an IllegalArgumentException. Reflective
 * failures, and an instance that is not a GlideModule, become RuntimeException.
 */
package glide.module;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

    /**
     * Creates a {@link GlideModule} from its fully qualified class name using the no-argument constructor.
     *
     * @param className fully qualified class name of the module
     * @throws IllegalArgumentException if the class cannot be found
     */
    public static GlideModule loadModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            // getDeclaredConstructor also finds a non-public constructor, but newInstance then
            // throws IllegalAccessException unless that constructor is accessible.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();
        } catch (InstantiationException e) {
            rethrowInstantiationError(clazz, e);
            // This line is never reached, since the call above always throws. It tells the
            // compiler this branch ends, so module is definitely assigned below.
            throw null;
        } catch (IllegalAccessException e) {
            rethrowInstantiationError(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            rethrowInstantiationError(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            rethrowInstantiationError(clazz, e);
            throw null;
        }

        if (!(module instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (GlideModule) module;
    }

    /**
     * Always throws, keeping the reflective exception as the cause.
     */
    public static void rethrowInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz,
                e);
    }
}
