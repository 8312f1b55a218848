package result;

import com.huawei.common.exception.BaseException;

/**
 * Each result is exactly one of Success, Failure or Empty, and callers branch on the subclass.
 * Empty carries neither value nor error.
 */
public abstract class Result2<T> {

    /**
     * Represents a successful result with a value.
     */
    public static final class Success<T> extends Result2<T> {
        public final T value;
        public Success(T value) {
            this.value = value;
        }
    }

    /**
     * Represents a failed result with an error.
     */
    public static final class Failure<T> extends Result2<T> {
        public final BaseException error;
        public Failure(BaseException error) {
            this.error = error;
        }
    }

    /**
     * Represents an empty result.
     */
    public static final class Empty<T> extends Result2<T> {
    }

}
