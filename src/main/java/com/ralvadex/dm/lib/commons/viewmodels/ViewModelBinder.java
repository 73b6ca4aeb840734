/*
 * Contract for objects that accept a view model to register.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

public interface ViewModelBinder {
    void registerViewModel(BaseViewModel model);
}
