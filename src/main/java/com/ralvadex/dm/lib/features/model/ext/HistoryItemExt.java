/*
 * Turns a history item's duration, stored as a Number of seconds, into a Duration; intValue drops
 * any fraction.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.HistoryItem;

import org.threeten.bp.Duration;

public class HistoryItemExt {
    public static Duration getDuration(HistoryItem item) {
        return Duration.ofSeconds(item.getDurationSeconds().intValue());
    }
}
