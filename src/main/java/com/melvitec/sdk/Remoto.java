/*
 * Holds one process-wide RemotoSdk in a static field. Either install overload builds it once and
 * throws on any second call, and getRemotoSdk throws until an install has run.
 */
package com.melvitec.sdk;

import android.content.Context;

public class Remoto {
    private static RemotoSdk sdk;

    public static void install(Context ctx, String baseUrl, String apiKey) {
        install(new RemotoSdkBuilder(ctx, baseUrl, apiKey));
    }

    public static void install(RemotoSdkBuilder builder) {
        // The guard makes the first successful install final, so later calls cannot swap in a
        // different configuration.
        if (sdk != null) {
            throw new IllegalStateException("Remoto could be configured only once");
        }
        sdk = builder.build();
    }

    public static RemotoSdk getRemotoSdk() {
        if (sdk == null) {
            throw new IllegalStateException("Remoto is not initialized. Please call Remoto.install() first.");
        }
        return sdk;
    }
}
