/*
 * Verifies a hostname by handing it and the session to HttpsURLConnection's default verifier;
 * BaseApiClient installs it when config leaves hostname verification off.
 */
package network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * <p>description：交由平台默认的主机名校验处理，用于关闭主机名校验配置的场景</p>
 */

public final class AllowAllHostnameVerifier implements HostnameVerifier {


    @Override
    public final boolean verify(final String hostname, final SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
