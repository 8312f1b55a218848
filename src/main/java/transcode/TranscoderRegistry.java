package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Contains all registered {@link ResourceTranscoder ResourceTranscoders}.
 */
public final class TranscoderRegistry {
    /**
     * Entries are searched in list order, so when several match, the earliest one wins.
     */
    public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /**
     * Returns the transcoder that can convert the given decoded class into the given transcoded
     * class, or the identity transcoder if the decoded class already is a transcoded class.
     *
     * @param decodedClass      The class of the resource to transcode.
     * @param transcodedClass   The class of the resource to produce.
     * @param <Decoded>         The type of the first Resource.
     * @param <Transcoded>      The type of the secondary Resource.
     * @throws IllegalArgumentException if no registered transcoder handles the classes.
     */
    @NonNull
    public synchronized <Decoded, Transcoded> ResourceTranscoder<Decoded, Transcoded> getTranscoder(
            @NonNull Class<Decoded> decodedClass,
            @NonNull Class<Transcoded> transcodedClass) {
        // This identity check runs before the list is searched. A registered transcoder is ignored
        // when no conversion is needed, e.g. for BitmapDrawable to Drawable.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            return (ResourceTranscoder<Decoded, Transcoded>) IdentityTranscoder.INSTANCE;
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            // An entry matches if it accepts a supertype of decodedClass and produces a subtype of
            // transcodedClass. For example, a Drawable to byte[] entry serves a BitmapDrawable to
            // byte[] request.
            if (entry.decodedClass.isAssignableFrom(decodedClass)
                    && transcodedClass.isAssignableFrom(entry.transcodedClass)) {
                // This unchecked cast is backed only by the two class checks above.
                return  (ResourceTranscoder<Decoded, Transcoded>) entry.transcoder;
            }
        }
        // A failed lookup throws instead of returning null. getTranscodeClasses returns an empty
        // list in the same case.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + decodedClass + " to " + transcodedClass);
    }

    /**
     * Returns a list of classes for which a registered {@link ResourceTranscoder} can transcode the
     * given class (even if the actual transcode operation results in an empty resource) into the
     * given resource class.
     *
     * @param decodedClass          A decoded class for which all out classes should be looked up.
     * @param transcodedClass       A transcoded class for which all out classes should be looked up.
     * @return A non-null list of transcoded classes for which transcoding is possible (but may not
     * actually succeed).
     */
    @NonNull
    public synchronized ArrayList getTranscodeClasses(@NonNull Class decodedClass,
                                                          @NonNull Class transcodedClass) {
        ArrayList result = new ArrayList<>();
        // This uses the same identity rule as getTranscoder, and the list then holds
        // transcodedClass alone.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            result.add(transcodedClass);
            return result;
        }
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.decodedClass.isAssignableFrom(decodedClass)
                    && transcodedClass.isAssignableFrom(entry.transcodedClass)
                    && !result.contains(entry.transcodedClass)) {
                result.add(entry.transcodedClass);
            }
        }
        return result;
    }

    /**
     * This is an immutable triple. Nothing here checks that the transcoder really converts between
     * the two classes.
     */
    public static final class TranscoderEntry<Decoded, Transcoded> {
        /** The class the transcoder accepts. */
        public final Class<Decoded> decodedClass;

        /** The class the transcoder produces. */
        public final Class<Transcoded> transcodedClass;

        /** The registered transcoder. */
        public final ResourceTranscoder<Decoded, Transcoded> transcoder;

        public TranscoderEntry(
                @NonNull Class<Decoded> decodedClass,
                @NonNull Class<Transcoded> transcodedClass,
                @NonNull ResourceTranscoder<Decoded, Transcoded> transcoder) {
            this.decodedClass = decodedClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }
    }
}
