/*
 * Shared API client whose createInterceptors returns a new, empty ArrayList on every call.
 */
package app.api;

import network.BaseApiClient;

import java.util.ArrayList;

public final class EmptyListSupplier extends BaseApiClient {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final ArrayList createInterceptors() {
        return new ArrayList<>();
    }
}
