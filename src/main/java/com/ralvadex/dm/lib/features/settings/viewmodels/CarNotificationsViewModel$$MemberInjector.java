/*
 * Sets the view model's valuesFormatter field from the given scope, after the view model has been
 * constructed.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarNotificationsViewModel$$MemberInjector implements MemberInjector<CarNotificationsViewModel> {
  @Override public void inject(CarNotificationsViewModel target, Scope scope) {
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
