/*
 * Declares a module's dependency classes and its payload object, both non-null.
 */
package app.plugin;

import androidx.annotation.NonNull;

import java.util.List;

public interface ModuleDescriptor<T> {
    @NonNull
    List<Class<? extends ModuleDescriptor<?>>> getDependencies();

    @NonNull
    Object getPayload();
}
