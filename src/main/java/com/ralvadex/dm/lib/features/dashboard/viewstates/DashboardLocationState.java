/*
 * Holds the dashboard location card: the location text plus three visibility flags that
 * setMovingState derives from the device's moving state. The copy constructor carries over the
 * text and flags and marks the result as loaded. getDetailScreen opens the map.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import com.melvitec.sdk.model.MovingState;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;

public class DashboardLocationState extends DashboardViewState {
    public String location;

    private boolean isLocationVisible;
    private boolean isLocationTrackingToggleVisible;
    private boolean isConnectingVisible;

    public MovingState getMovingState() {
        return movingState;
    }

    private MovingState movingState;

    public DashboardLocationState(Context context) {
        super(context);

        location = context.getString(R.string.dashboard_loading);
        isLoading = true;
    }

    /**
     * With a null base, only the base-class defaults apply and isLoading stays false.
     */
    public DashboardLocationState(DashboardLocationState baseState) {
        super(baseState);
        if (baseState != null) {
            location = baseState.location;
            isLocationVisible = baseState.isLocationVisible;
            isLocationTrackingToggleVisible = baseState.isLocationTrackingToggleVisible;
            isConnectingVisible = baseState.isConnectingVisible;
            isLoading = false;
        }
    }

    public DashboardLocationState(Context context, String location) {
        super(context);

        this.location = location;
        isLoading = false;
    }

    @Override
    public ScreenStruct getDetailScreen() {
        return Screens.DASHBOARD.createMap(true, false);
    }

    /**
     * movingState must be non-null, because a switch on a null enum throws NullPointerException.
     * Exactly one flag ends up true: UNTRACKED shows the tracking toggle, CONNECTING_WITH_DEVICE
     * shows the connecting indicator, and any other state shows the location. Returns this so the
     * call can be chained after a constructor.
     */
    public DashboardLocationState setMovingState(MovingState movingState) {
        this.movingState = movingState;
        switch (movingState) {
            case UNTRACKED:
                isLocationVisible = false;
                isLocationTrackingToggleVisible = true;
                isConnectingVisible = false;
                break;
            case CONNECTING_WITH_DEVICE:
                isLocationVisible = false;
                isLocationTrackingToggleVisible = false;
                isConnectingVisible = true;
                break;

            default:
                isLocationVisible = true;
                isLocationTrackingToggleVisible = false;
                isConnectingVisible = false;
                break;

        }
        return this;
    }

    public boolean isLocationVisible() {
        return isLocationVisible;
    }

    public boolean isLocationTrackingToggleVisible() {
        return isLocationTrackingToggleVisible;
    }

    public boolean isConnectingVisible() {
        return isConnectingVisible;
    }


}
