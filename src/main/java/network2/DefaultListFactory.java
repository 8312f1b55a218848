/*
 * Shared API client whose createInterceptors returns a new empty list on every call, so it adds no
 * interceptors.
 */
package network2;

import network.BaseApiClient;

import java.util.ArrayList;

public final class DefaultListFactory extends BaseApiClient {
    public static final DefaultListFactory instance = new DefaultListFactory();

    @Override
    public final ArrayList createInterceptors() {
        return new ArrayList<>();
    }
}
