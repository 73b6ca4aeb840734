/*
 * Fills the three @Inject fields of EditedUserVehicleViewModel (analytics, valuesFormatter,
 * valuesConverter) by looking each class up in the given scope. The factory calls this right after
 * construction, so these fields are unset inside the constructor itself.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditedUserVehicleViewModel$$MemberInjector implements MemberInjector<EditedUserVehicleViewModel> {
  @Override public void inject(EditedUserVehicleViewModel target, Scope scope) {
    target.analytics = (com.ralvadex.dm.lib.commons.analytics.Analytics) scope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    target.valuesFormatter = (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    target.valuesConverter = (com.ralvadex.dm.lib.commons.sys.ValuesConverter) scope.getInstance(com.ralvadex.dm.lib.commons.sys.ValuesConverter.class);
  }
}
