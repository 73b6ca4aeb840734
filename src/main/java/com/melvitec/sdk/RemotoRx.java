/*
 * Keeps a single static RemotoSdkRx. Install builds it once and rejects repeat calls, and
 * getRemotoSdkRx throws until then.
 */
package com.melvitec.sdk;

import android.content.Context;

public class RemotoRx {
    private static RemotoSdkRx sdk;

    public static void install(Context ctx, String baseUrl, String apiKey) {
        // SSL on and logs off match RemotoSdkRxBuilder's own defaults, so this overload acts like
        // passing a bare builder.
        install(new RemotoSdkRxBuilder(ctx, baseUrl, apiKey)
                .setEnableSSL(true)
                .setWriteLogs(false)
        );
    }

    public static void install(RemotoSdkRxBuilder builder) {
        if (sdk != null) {
            throw new IllegalStateException("Remoto could be configured only once");
        }
        sdk = builder.build();
    }

    public static RemotoSdkRx getRemotoSdkRx() {
        if (sdk == null) {
            throw new IllegalStateException("Remoto is not initialized. Please call Remoto.install() first.");
        }
        return sdk;
    }
}
