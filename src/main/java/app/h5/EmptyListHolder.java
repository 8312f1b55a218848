/*
 * API client kept as one shared instance that hands out a new, empty interceptor list each time
 * one is requested.
 */
package app.h5;

import java.util.ArrayList;

import network.BaseApiClient;

public final class EmptyListHolder extends BaseApiClient {
    public static final EmptyListHolder instance = new EmptyListHolder();

    @Override // network.BaseApiClient
    public final ArrayList createInterceptors() {
        return new ArrayList();
    }
}
