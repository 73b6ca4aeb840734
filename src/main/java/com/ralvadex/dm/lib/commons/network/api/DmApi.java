package com.ralvadex.dm.lib.commons.network.api;

/**
 * The app's own Retrofit service on the API host. Its calls go through the SDK, so it declares
 * none.
 */
public interface DmApi {
}
