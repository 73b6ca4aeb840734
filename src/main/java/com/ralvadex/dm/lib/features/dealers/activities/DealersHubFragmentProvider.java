/*
 * Supplies one hub chapter's fragment, built for the given hub activity.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import androidx.fragment.app.Fragment;

public interface DealersHubFragmentProvider {
    Fragment provide(DealersHubActivity activity);
}
