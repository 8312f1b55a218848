/*
 * Supplies the ApiService used for requests: create() has the shared instance build a Retrofit
 * from config's base URL, and createInterceptors() adds a logger set to BODY when config.isDebug()
 * is true and to NONE otherwise.
 */
package network;

import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiServiceClient extends BaseApiClient {

    public static final ApiServiceClient instance = new ApiServiceClient();

    /**
     * Creates the API service for the configured base URL
     *
     * @return ApiService
     */
    public static ApiService create() {

        // Each call builds a new OkHttpClient and Retrofit. The static config must be assigned
        // first, or config.getBaseUrl() throws NullPointerException.
        return instance.createRetrofit(config.getBaseUrl()).create(ApiService.class);
    }

    @Override
    public final ArrayList createInterceptors() {
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new SensitiveDataLogger());
        if (config.isDebug()) {
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        }
        interceptors.add(httpLoggingInterceptor);
        return interceptors;
    }
}
