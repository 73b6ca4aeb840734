/*
 * Maps a history category to its label string resource. Categories other than business and private
 * give 0, which is not a valid resource id, so callers must check for it.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.ralvadex.dm.lib.R;

public class HistoryItemCategoryExt {
    public static int getStringResId(HistoryItemCategory category) {
        switch (category) {
            case BUSINESS:
                return R.string.category_business;
            case PRIVATE:
                return R.string.category_private;
            default:
                return 0;
        }
    }
}
