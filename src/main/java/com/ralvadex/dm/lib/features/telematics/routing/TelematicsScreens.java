/*
 * Holds the telematics screen keys, bundle argument keys and request codes, and builds the
 * ScreenStruct values used for routing. Every member is an instance member, so callers need an
 * instance to read a key or build a screen.
 */
package com.ralvadex.dm.lib.features.telematics.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.HistoryItem;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

import org.threeten.bp.LocalDate;

public class TelematicsScreens {

    public final String KEY_HISTORY = "KEY_HISTORY";
    public final String KEY_HISTORY_LIST = "KEY_HISTORY_LIST";
    public final String KEY_HISTORY_CARD = "KEY_HISTORY_CARD";
    public final String KEY_HISTORY_FILTER = "KEY_HISTORY_FILTER";
    public final String KEY_CHOOSE_PERIOD = "KEY_CHOOSE_PERIOD";
    public final String KEY_PERIOD_SELECT = "KEY_PERIOD_SELECT";
    public final String KEY_CONNECTING_WITH_DEVICE = "KEY_CONNECTING_WITH_DEVICE";

    /**
     * Argument keys for the Bundles built by createChoosePeriod and createHistoryCard.
     */
    public final String FROM_DATE = "FROM_DATE";
    public final String TILL_DATE = "TILL_DATE";
    public final String DEVICE_FEED_ITEM = "DEVICE_FEED_ITEM";

    /**
     * Request code under which TelematicsWizard listens for the device-block result. The two
     * bundle keys below are the flags it reads from that result.
     */
    public final int REQUEST_DEVICE_BLOCK = 2;
    public final String BUNDLE_DEVICE_BLOCK_SUCCESS = "bundle_device_block_success";
    public final String BUNDLE_DEVICE_BLOCK_POO = "bundle_device_block_poo";

    public final int REQUEST_CHOOSE_PERIOD = 1;

    public ScreenStruct createHistory() {
        return new ScreenStruct(KEY_HISTORY);
    }

    public ScreenStruct createHistoryList() {
        return new ScreenStruct(KEY_HISTORY_LIST);
    }

    /**
     * putSerializable only accepts a Serializable, so the item, including subclasses such as
     * LocationTrackingItem, is passed along through Java serialization.
     */
    public ScreenStruct createHistoryCard(HistoryItem historyItem) {
        Bundle b = new Bundle();
        b.putSerializable(DEVICE_FEED_ITEM, historyItem);
        return new ScreenStruct(KEY_HISTORY_CARD, b);
    }

    public ScreenStruct createHistoryFilter() {
        return new ScreenStruct(KEY_HISTORY_FILTER);
    }

    public ScreenStruct createPeriodSelect() {
        return new ScreenStruct(KEY_PERIOD_SELECT);
    }

    /**
     * Either date may be null; the Bundle stores the null, and the receiving screen reads null
     * back.
     */
    public ScreenStruct createChoosePeriod(LocalDate dateFrom, LocalDate dateTill) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FROM_DATE, dateFrom);
        bundle.putSerializable(TILL_DATE, dateTill);
        return new ScreenStruct(KEY_CHOOSE_PERIOD, bundle);
    }
}
