/*
 * Runs androidx.startup initialisers named in a metadata bundle, resolving each one's dependencies
 * first. discoverAndInitialize reads the bundle and picks out keys whose value is the marker
 * string, then hands each of them to the recursive initialize. initialize builds the initialiser
 * by reflection, creates its dependencies before it, and then caches the result in initialized.
 * The set of initialisers still in progress is per discovery pass and is how a dependency cycle is
 * caught. The static lock is reentrant, so the recursion can run while holding it.
 */
package app.plugin;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs the start-up initialisers named in the start provider's meta-data: every entry whose value
 * is "androidx.startup" names an androidx.startup Initializer class. Each initialiser runs once,
 * after the initialisers it depends on.
 */
public final class AppInitializer {

    private static final String STARTUP_MARKER = "androidx.startup";

    public static volatile AppInitializer instance;

    public static final Object lock = new Object();

    public final Context context;

    private final Map<Class<?>, Object> initialized = new HashMap<>();

    public AppInitializer(Context context) {
        // Falls back to the given context when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void discoverAndInitialize(Bundle metadata) {
        if (metadata == null) {
            return;
        }
        // Holds the classes started but not yet created in this pass. Seeing one again before it
        // finishes means a cycle.
        Set<Class<?>> initializing = new HashSet<>();
        for (String key : metadata.keySet()) {
            // Keys whose value is not a string equal to the marker are skipped.
            if (!STARTUP_MARKER.equals(metadata.getString(key, null))) {
                continue;
            }
            try {
                Class<?> component = Class.forName(key);
                // Named classes that are not Initializers are skipped without error.
                if (Initializer.class.isAssignableFrom(component)) {
                    initialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                // A named class that cannot be loaded stops the whole pass rather than being
                // skipped.
                throw new IllegalStateException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Object initialize(Class<?> component, Set<Class<?>> initializing) {
        synchronized (lock) {
            // An initialiser already created returns its cached result, so it runs once no matter
            // how many others depend on it.
            if (initialized.containsKey(component)) {
                return initialized.get(component);
            }
            if (!initializing.add(component)) {
                // For example, if A depends on B and B on A, then initialize(A) adds A and
                // recurses into B. B then recurses into A, and A's add fails here.
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            try {
                Initializer<?> initializer = (Initializer<?>) component.getDeclaredConstructor().newInstance();
                List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                for (Class<? extends Initializer<?>> dependency : dependencies) {
                    if (!initialized.containsKey(dependency)) {
                        initialize(dependency, initializing);
                    }
                }
                // Reached only after every dependency has been created.
                Object result = initializer.create(context);
                // It is removed only after creation, so a dependency reached along two paths (A→C,
                // B→C) is not taken for a cycle.
                initializing.remove(component);
                initialized.put(component, result);
                return result;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
