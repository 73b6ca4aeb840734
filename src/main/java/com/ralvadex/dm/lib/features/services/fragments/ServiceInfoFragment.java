/*
 * Base for screens about a service request. Subclasses supply delete and share, and setMenuState
 * adds a dots menu that opens a bottom menu: Share calls share, and either delete item calls
 * delete. The toolbar title is fixed to the request_button string.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.EmptyFragment;
import com.ralvadex.dm.lib.commons.ui.BottomMenu;

abstract public class ServiceInfoFragment extends EmptyFragment {

    abstract protected void delete();

    abstract protected void share();

    @Override
    protected int getTitleRes() {
        return R.string.request_button;
    }

    /**
     * With canDelete false no menu is added, so share is unavailable too. When canDelete is true,
     * isServerDelete picks which delete item stays visible: it hides cancel_and_delete when true
     * and delete when false.
     */
    public void setMenuState(boolean canDelete, boolean isServerDelete) {
        if (canDelete) {
            toolbar.inflateMenu(com.ralvadex.dm.lib.R.menu.dots_only_menu);
            toolbar.findViewById(R.id.dots).setOnClickListener(v -> {
                final BottomMenu bottomMenu = new BottomMenu(
                        getBaseActivity(),
                        R.menu.service_menu,
                        item -> {
                            if (item.getItemId() == R.id.share) {
                                share();
                            } else if (item.getItemId() == R.id.cancel_and_delete
                                    || item.getItemId() == R.id.delete) {
                                delete();
                            }
                            // Both delete ids lead to the same delete call. Which one the user
                            // sees depends only on isServerDelete.
                            return false;
                        }
                );
                if (isServerDelete) {
                    bottomMenu.hideItem(R.id.cancel_and_delete);
                } else {
                    bottomMenu.hideItem(R.id.delete);
                }

                bottomMenu.show();
            });
        }
    }
}
