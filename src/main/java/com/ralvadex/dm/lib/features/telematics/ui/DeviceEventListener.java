/*
 * Callback for a tap on one device history event in a list.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import com.melvitec.sdk.model.HistoryItemEvent;

public interface DeviceEventListener extends BaseListListener {
    void onEventItemClicked(HistoryItemEvent item);
}
