/*
 * Adds a toolbar to the dealer selection screen. After the base setup, it sets the title, routes
 * the navigation button to dealersViewModel.navigateBack, picks the navigation icon from the
 * navigation state, and adds map and list menu items that switch the selection mode. It depends on
 * dealersViewModel, which the base onViewCreated resolves, so super must run first.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.R;

public class SelectDealersFragment extends BaseSelectDealersFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.choose_dealer);
        toolbar.setNavigationOnClickListener((v) -> dealersViewModel.navigateBack());
        setNavigationIcon(toolbar);
        toolbar.inflateMenu(R.menu.select_dealer);

        MenuItem mapMenu = toolbar.getMenu().findItem(R.id.menu_map);
        MenuItem listMenu = toolbar.getMenu().findItem(R.id.menu_list);

        // Returning false leaves the click unconsumed. The menu reflects the new mode only through
        // the getState subscription below.
        mapMenu.setOnMenuItemClickListener((v) -> {
            dealersViewModel.selectList(false);
            return false;
        });

        listMenu.setOnMenuItemClickListener((v) -> {
            dealersViewModel.selectList(true);
            return false;
        });

        // Only the item for the other mode is shown: in list mode the map item is visible, and in
        // map mode the list item is.
        registerDisposable(dealersViewModel.getState().subscribe(isList -> {
            mapMenu.setVisible(isList);
            listMenu.setVisible(!isList);
        }));
    }

    protected void setNavigationIcon(Toolbar toolbar) {
        // HIDE hides the whole toolbar, not just its icon. Any other state leaves the toolbar's
        // icon as it was.
        switch (dealersViewModel.getNavigationState()) {
            case BACK:
                toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
                break;
            case CLOSE:
                toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_close_brand);
                break;
            case HIDE:
                toolbar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
