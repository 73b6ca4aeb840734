/*
 * Holds the dealers section's request and result codes, argument names and screen keys. It also
 * has builder methods that pack arguments into a Bundle and pair them with a screen key in a
 * ScreenStruct. The codes are static, but the keys and argument names are instance fields, so they
 * are read through an instance. Some builders leave out a Bundle entry when its value is null,
 * while others store whatever they are given.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.search.model.SearchInfoType;

public class DealersScreens {

    /**
     * Request codes run from 1 to 5. Each result code below equals its request code plus 10, for
     * example REQUEST_CODE_SEARCH 3 and RESULT_CODE_SEARCH 13. RESULT_CODE_FAVOURITES_IN_SERVICES
     * is 121.
     */
    public static final int REQUEST_CODE_DEALER_DETAILS = 1;
    public static final int REQUEST_CODE_FAVORITES = 2;
    public static final int REQUEST_CODE_SEARCH = 3;
    public static final int REQUEST_CODE_SEARCH_ITEMS = 4;
    public static final int REQUEST_CODE_SEARCH_MAP = 5;

    public static final int RESULT_CODE_DEALER_DETAILS = 11;
    public static final int RESULT_CODE_FAVOURITES = 12;
    public static final int RESULT_CODE_FAVOURITES_IN_SERVICES = 121;
    public static final int RESULT_CODE_SEARCH = 13;
    public static final int RESULT_CODE_SEARCH_ITEMS = 14;
    public static final int RESULT_CODE_SEARCH_MAP = 15;

    /**
     * Extra names whose string values match their constant names.
     */
    public static final String RESULT_CHANGE_FAVORITES = "RESULT_CHANGE_FAVORITES";
    public static final String RESULT_SELECTED_FAVORITE = "RESULT_SELECTED_FAVORITE";

    /**
     * Screen keys; these are final instance fields, not static ones.
     */
    public final String KEY_DEALERS = "KEY_DEALERS";
    public final String KEY_DEALER_INFO = "KEY_DEALER_INFO";
    public final String KEY_DEALER_INFO_CONTENT = "KEY_DEALER_INFO_CONTENT";
    public final String KEY_DEALERS_ON_MAP = "KEY_DEALERS_ON_MAP";
    public final String KEY_DEALERS_SEARCH = "KEY_DEALERS_SEARCH";
    public final String KEY_DEALERS_SEARCH_ITEMS = "KEY_DEALERS_SEARCH_ITEMS";
    public final String KEY_SELECT_DEALER = "KEY_SELECT_DEALER";
    public final String KEY_CHAT = "KEY_CHAT";
    public final String KEY_CHAT_MAIN = "KEY_CHAT_MAIN";
    public final String KEY_INFO = "KEY_INBOX_INFO";
    public final String KEY_FILTER_FLOW = "KEY_FILTER_FLOW";
    public final String KEY_FILTER = "KEY_FILTER";
    public final String KEY_SELECT_DEALER_SEARCH = "KEY_SELECT_DEALER_SEARCH";
    public final String KEY_FAVORITES = "KEY_FAVORITES";
    public final String KEY_SELECT_FAVORITES = "KEY_SELECT_FAVORITES";
    public final String KEY_FAVORITES_LIST = "KEY_FAVORITES_LIST";
    public final String KEY_SPECIALS_LIST = "KEY_SPECIALS_LIST";

    /**
     * Argument names; the builders below use them as Bundle keys.
     */
    public final String DEALER = "DEALER";
    public final String EMPLOYEE_SEARCH_ITEM = "EMPLOYEE_SEARCH_ITEM";
    public final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public final String SEARCH_TYPE = "SEARCH_TYPE";
    public final String SEARCH_TYPES = "SEARCH_TYPES";
    public final String SEARCH_TEXT = "SEARCH_TEXT";
    public final String SEARCH_INFO = "SEARCH_INFO";
    public final String SEARCH_SCREEN_NAME = "SEARCH_SCREEN_NAME";
    public final String IS_FOR_SELECT = "IS_FOR_SELECT";

    /**
     * Both arguments are optional, and a null one leaves its key absent. For example,
     * createChat(null, "n1") yields a Bundle holding only NOTIFICATION_ID.
     */
    public ScreenStruct createChat(Dealer dealer, String notificationId) {
        Bundle args = new Bundle();
        if (dealer != null) {
            args.putSerializable(DEALER, dealer);
        }
        if (notificationId != null) {
            args.putString(NOTIFICATION_ID, notificationId);
        }
        return new ScreenStruct(KEY_CHAT, args);
    }

    public ScreenStruct createInfo(DealerFull fullDealer) {
        Bundle args = new Bundle();
        // No null check is made here, so a null fullDealer is stored as a null value under DEALER.
        args.putSerializable(DEALER, fullDealer);
        return new ScreenStruct(KEY_INFO, args);
    }

    public ScreenStruct createDealers() {
        // Uses the ScreenStruct constructor that takes no Bundle.
        return new ScreenStruct(KEY_DEALERS);
    }

    public ScreenStruct createFavourites() {
        // Passes an empty Bundle rather than none.
        Bundle args = new Bundle();
        return new ScreenStruct(KEY_FAVORITES, args);
    }

    public ScreenStruct createSelectFavourites(DealerSearchInfo info) {
        Bundle args = new Bundle();
        args.putSerializable(SEARCH_INFO, info);
        return new ScreenStruct(KEY_SELECT_FAVORITES, args);
    }

    public ScreenStruct createSearchItems(SearchInfoType type, String keyword) {
        Bundle args = new Bundle();
        // Both values are stored even when null.
        args.putSerializable(SEARCH_TYPE, type);
        args.putString(SEARCH_TEXT, keyword);

        return new ScreenStruct(KEY_DEALERS_SEARCH_ITEMS, args);
    }

    public ScreenStruct createDealersOnMap(Dealer dealer) {
        Bundle args = new Bundle();
        if (dealer != null) {
            // Stored under the literal key "payload" rather than DEALER. A null dealer leaves no
            // entry.
            args.putSerializable("payload", dealer);
        }
        return new ScreenStruct(KEY_DEALERS_ON_MAP, args);
    }

    public ScreenStruct createDealersOnMap(boolean isForSelect) {
        Bundle args = new Bundle();
        // IS_FOR_SELECT is always written, so a receiver can read false as an explicit value.
        args.putBoolean(IS_FOR_SELECT, isForSelect);
        return new ScreenStruct(KEY_DEALERS_ON_MAP, args);
    }

    /**
     * Same screen key as the overloads above, with the search info added alongside the select
     * flag.
     */
    public ScreenStruct createDealersOnMap(boolean isForSelect, DealerSearchInfo searchInfo) {
        Bundle args = new Bundle();
        args.putBoolean(IS_FOR_SELECT, isForSelect);
        args.putSerializable(SEARCH_INFO, searchInfo);
        return new ScreenStruct(KEY_DEALERS_ON_MAP, args);
    }

    public ScreenStruct createSelectSearch(DealerSearchInfo info) {
        // Delegates with a null screen name, so SEARCH_SCREEN_NAME is left out.
        return createSelectSearch(info, null);
    }

    /**
     * screenName is boxed so that null can mean "not given". For example, createSelectSearch(info,
     * 7) stores 7 under SEARCH_SCREEN_NAME, while null stores nothing.
     */
    public ScreenStruct createSelectSearch(DealerSearchInfo info, Integer screenName) {
        Bundle args = new Bundle();
        args.putSerializable(SEARCH_INFO, info);
        if (screenName != null) {
            args.putInt(SEARCH_SCREEN_NAME, screenName);
        }
        return new ScreenStruct(KEY_SELECT_DEALER_SEARCH, args);
    }

    /**
     * The dealer is stored under DEALER even when null.
     */
    public ScreenStruct createSpecialsList(Dealer dealer) {
        Bundle args = new Bundle();
        args.putSerializable(DEALER, dealer);
        return new ScreenStruct(KEY_SPECIALS_LIST, args);
    }
}
