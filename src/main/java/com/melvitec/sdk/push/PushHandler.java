/*
 * Callback that receives one push of type T.
 */
package com.melvitec.sdk.push;

public interface PushHandler<T> {

    void onPushReceived(T push);

}
