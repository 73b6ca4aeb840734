/*
 * Collects settings for the synchronous SDK and turns them into a RemotoSdkImpl. Defaults are SSL
 * on, logging off, API version "5" and no certificate pin. Build copies each value onto the new
 * instance through its chained setters.
 */
package com.melvitec.sdk;

import android.content.Context;

import com.melvitec.sdk.persistence.StorageFactory;
import com.melvitec.sdk.persistence.StorageFactoryAndroidImpl;

public class RemotoSdkBuilder {
    private final Context context;
    private final String baseUrl;
    private final String apiKey;
    /**
     * No setter in this class assigns this field, so build fills it with the Android
     * implementation made from the context.
     */
    private StorageFactory storageFactory;

    private boolean enableSSL = true;
    private boolean writeLogs = false;
    private String apiVersion = "5";
    private String certificatePin;

    public RemotoSdkBuilder(Context context, String baseUrl, String apiKey) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    public RemotoSdkBuilder setEnableSSL(boolean enableSSL) {
        this.enableSSL = enableSSL;
        return this;
    }

    public RemotoSdkBuilder setWriteLogs(boolean writeLogs) {
        this.writeLogs = writeLogs;
        return this;
    }

    public RemotoSdkBuilder setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public RemotoSdkBuilder setCertificatePin(String certificatePin) {
        this.certificatePin = certificatePin;
        return this;
    }

    public RemotoSdk build() {
        // The created factory is cached in the field. A second build on the same builder reuses
        // it, but still returns a new RemotoSdkImpl.
        if (storageFactory == null) {
            storageFactory = new StorageFactoryAndroidImpl(context);
        }

        return new RemotoSdkImpl(baseUrl, apiKey, storageFactory)
                .setEnableSSL(enableSSL)
                .setApiVersion(apiVersion)
                .setWriteLogs(writeLogs)
                .setCertificatePin(certificatePin);
    }
}
