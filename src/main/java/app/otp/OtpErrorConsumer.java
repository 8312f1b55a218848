package app.otp;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger2;

/**
 * Logs a failed countdown; the get-code button then stays as it was.
 */
public final class OtpErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Logger2.e(throwable.getMessage());
    }
}
