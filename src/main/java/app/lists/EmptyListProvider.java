/*
 * BaseApiClient singleton whose createInterceptors returns a new, empty ArrayList on every call,
 * so it supplies no interceptors.
 */
package app.lists;

import network.BaseApiClient;

import java.util.ArrayList;

public final class EmptyListProvider extends BaseApiClient {

    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override // network.BaseApiClient
    public final ArrayList createInterceptors() {
        return new ArrayList();
    }
}
