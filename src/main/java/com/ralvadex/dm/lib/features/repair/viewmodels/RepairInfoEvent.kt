/*
 * Events for a repair info screen, where ShowMenu carries whether the request is completed.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

sealed class RepairInfoEvent {
    class ShowMenu(val isRequestCompleted: Boolean) : RepairInfoEvent()
}
