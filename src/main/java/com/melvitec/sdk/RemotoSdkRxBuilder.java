/*
 * Collects settings for the reactive SDK. It builds a RemotoSdkImpl configured as RemotoSdkBuilder
 * would configure one, then passes it to RemotoSdkRxImpl. Unlike the synchronous builder, it lets
 * the caller supply a StorageFactory. Without one, build falls back to the Android implementation
 * created from the context.
 */
package com.melvitec.sdk;

import android.content.Context;

import com.melvitec.sdk.persistence.StorageFactory;
import com.melvitec.sdk.persistence.StorageFactoryAndroidImpl;

public class RemotoSdkRxBuilder {
    private final Context context;
    private final String baseUrl;
    private final String apiKey;
    private StorageFactory storageFactory;

    private boolean enableSSL = true;
    private String apiVersion = "5";
    private boolean writeLogs = false;
    private String certificatePin;

    public RemotoSdkRxBuilder(Context context, String baseUrl, String apiKey) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    public RemotoSdkRxBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public RemotoSdkRxBuilder setEnableSSL(boolean enableSSL) {
        this.enableSSL = enableSSL;
        return this;
    }

    public RemotoSdkRxBuilder setCertificatePin(String certificatePin) {
        this.certificatePin = certificatePin;
        return this;
    }

    /**
     * Only takes effect if called before build, since the RemotoSdkImpl constructor uses the
     * factory once to create its token storage.
     */
    public RemotoSdkRxBuilder setStorageFactory(StorageFactory storageFactory) {
        this.storageFactory = storageFactory;
        return this;
    }

    public RemotoSdkRxBuilder setWriteLogs(boolean writeLogs) {
        this.writeLogs = writeLogs;
        return this;
    }

    public RemotoSdkRx build() {
        // The fallback is stored in the field, so later builds on this builder reuse the same
        // factory.
        if (storageFactory == null) {
            storageFactory = new StorageFactoryAndroidImpl(context);
        }

        // All four settings are applied to the synchronous instance before the Rx wrapper is
        // created, in the same order as RemotoSdkBuilder.
        return new RemotoSdkRxImpl(
                new RemotoSdkImpl(baseUrl, apiKey, storageFactory)
                        .setEnableSSL(enableSSL)
                        .setApiVersion(apiVersion)
                        .setWriteLogs(writeLogs)
                        .setCertificatePin(certificatePin)
        );
    }
}
