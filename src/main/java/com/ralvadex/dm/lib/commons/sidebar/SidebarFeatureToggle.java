/*
 * Reports whether the sidebar may connect a car; always true.
 */
package com.ralvadex.dm.lib.commons.sidebar;

public class SidebarFeatureToggle {

    public boolean isCanConnectCar() {
        return true;
    }
}
