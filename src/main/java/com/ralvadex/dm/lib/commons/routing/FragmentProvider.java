/*
 * Supplies the fragment BaseNavigator shows for a registered screen key.
 */
package com.ralvadex.dm.lib.commons.routing;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment;

public interface FragmentProvider {

    BaseFragment provideFragment();
}
