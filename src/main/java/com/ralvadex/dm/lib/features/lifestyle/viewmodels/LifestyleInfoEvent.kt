/*
 * Popup events for the lifestyle info screen; ShowMenu carries request completion.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

sealed class LifestyleInfoEvent {
    class ShowMenu(val isRequestCompleted: Boolean)  : LifestyleInfoEvent()
}
