/*
 * Groups model-loader entries under a string name, keeps the order in which names were first seen,
 * and answers which resource classes can be loaded from a model class. getOrCreateEntries hands
 * out the live per-name list for callers to fill, and getMatchingResourceClasses walks the names
 * in that recorded order. Both methods synchronize on the registry instance.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import load.ModelLoaderFactory;

public final class EntryRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap entriesByKey = new HashMap();

    @NonNull
    public final synchronized List<ModelEntry<?, ?>> getOrCreateEntries(@NonNull String modelName) {
        if (!this.keys.contains(modelName)) {
            this.keys.add(modelName);
        }
        List entry = (List) entriesByKey.get(modelName);
        if (entry == null) {
            entry = new ArrayList();
            entriesByKey.put(modelName, entry);
        }
        return entry;
    }

    @NonNull
    public final synchronized ArrayList getMatchingResourceClasses(@NonNull Class modeClass, @NonNull Class resourceClass) {
        ArrayList result = new ArrayList();
        for (String key : (ArrayList<String>) this.keys) {
            List<ModelEntry<?, ?>> entries = (List) this.entriesByKey.get(key);
            // A name in keys that has no list in the map is skipped.
            if (entries != null) {
                Iterator<ModelEntry<?, ?>> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    ModelEntry<?, ?> entry = iterator.next();
                    if (entry.inputClass.isAssignableFrom(modeClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                        result.add(entry.resourceClass);
                    }
                }
            }
        }
        return result;
    }

    /**
     * One registration: a factory for loading resourceClass from inputClass.
     */
    public static final class ModelEntry<T, R> {
        public final Class<T> inputClass;
        public final Class<R> resourceClass;
        public final ModelLoaderFactory<T, R> factory;

        public ModelEntry(@NonNull Class<T> inputClass, @NonNull Class<R> resourceClass, ModelLoaderFactory<T, R> factory) {
            this.inputClass = inputClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }

    }
}
