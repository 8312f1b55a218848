/*
 * Sets up the app's Glide module with a 150 MB disk cache in internal storage and ARGB_8888 as the
 * default decode format. Base64Mode models are loaded through a Base64 loader, and every GlideUrl
 * load goes through an OkHttp client. That client pins TLSv1.2 and uses the trust manager from the
 * shared network configuration when one is set. If that setup fails, the client falls back to
 * OkHttp's defaults.
 */
package com.huawei.allmodules.utils.glide;

import app.glide.Base64LoaderFactory;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import logging.Logger2;

import network.BaseApiClient;
import network.NetworkConfig;

import v5.SecureRandomProvider;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import com.huawei.image.glide.Base64Mode;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Glide configuration
 */
public class GlideConfiguration extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 150 * 1024 * 1024 = 157,286,400 bytes; the L suffix keeps the product in long
        // arithmetic.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "GlideImgCache", 150 * 1024 * 1024L));
        // Images decode at 4 bytes per pixel by default, trading memory for colour quality.
        RequestOptions requestOptions = RequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888);
        builder.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide ignores modules declared in the manifest, so this class alone configures it.
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Base64Mode models are loaded through the Base64 loader, ahead of the default loaders.
        registry.prepend(Base64Mode.class, ByteBuffer.class, new Base64LoaderFactory());
        // replace removes the default loaders for the GlideUrl to InputStream pair, so all URL
        // loads use the client built below.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(getOkHttpClient()));
    }

    /**
     * for ssl.
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        NetworkConfig config = BaseApiClient.config;
        try {
            // With no trust manager the builder keeps OkHttp's default TLS setup.
            X509TrustManager trustManager = config.getTrustManager();
            if (trustManager != null) {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                // No key managers are passed, so no client certificate is presented.
                sslContext.init(null, new TrustManager[]{trustManager},
                        SecureRandomProvider.getSecureRandom());
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            }
        } catch (Exception e) {
            // A failure is only logged, and the client is still built below without the custom
            // socket factory.
            Logger2.e(e.getMessage());
        }
        return builder.build();
    }
}
