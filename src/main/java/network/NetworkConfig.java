package network;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

public abstract class NetworkConfig {
    /**
     * basic domain name
     *
     * @return domain name
     */
    public abstract String getBaseDomainUrl();

    /**
     * default API base path
     *
     * @return path
     */
    public abstract String getBaseUrl();

    /**
     * Whether request and response bodies are logged
     */
    public boolean isDebug() {
        // With false, ApiServiceClient sets logging to NONE.
        return false;
    }

    /**
     * Trust manager for HTTPS requests
     */
    public X509TrustManager getTrustManager() {
        // With null, BaseApiClient installs no custom socket factory and the client keeps its
        // default TLS setup.
        return null;
    }

    /**
     * Whether to open host validation
     */
    public boolean isEnableSslHostnameVerifier() {
        // With false, BaseApiClient installs AllowAllHostnameVerifier.
        return false;
    }

    /**
     * Obtain other global interceptors
     *
     * @return Returns a list of interceptors, which can not be null, but can be 0
     */
    public List<Interceptor> getInterceptors() {
        return new ArrayList<>();
    }

}
