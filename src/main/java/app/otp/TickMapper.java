package app.otp;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns the index of a countdown tick (0, 1, ... one a second) into the seconds left of the
 * 59 s wait before another code may be asked for.
 */
public final class TickMapper implements Function<Long, Long> {
    public static final long SECONDS = 59L;

    @Override
    public Long apply(Long tick) {
        return SECONDS - tick;
    }
}
