/*
 * Carries the years offered after a model click from ModelSelectViewModel to its subscribers.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel;

import java.util.List;

public class ShowYearSelectionEvent {
    public final List<Integer> years;

    public ShowYearSelectionEvent(List<Integer> years) {
        this.years = years;
    }
}
