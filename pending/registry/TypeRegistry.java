/*
 * Holds data-type and encoder pairs in a raw list; TypeEntry is the element type, matching a data
 * class with the encoder written for it.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import load.Encoder;

/**
 * 数据类型 Encoder 注册表
 */
public final class TypeRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class TypeEntry<T> {
        public final Class<T> dataType;
        public final Encoder<T> encoder;

        public TypeEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataType = dataClass;
            this.encoder = encoder;
        }
    }
}
