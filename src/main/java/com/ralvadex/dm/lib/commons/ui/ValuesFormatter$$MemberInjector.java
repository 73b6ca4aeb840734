/*
 * Fills the three injected fields of a ValuesFormatter: its Android Context, ValuesConverter and
 * UserConfigRepository. Each is looked up by class in the given Scope and cast to the field type.
 * The matching factory calls this right after construction.
 */
package com.ralvadex.dm.lib.commons.ui;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ValuesFormatter$$MemberInjector implements MemberInjector<ValuesFormatter> {
  @Override public void inject(ValuesFormatter target, Scope scope) {
    target.context = (android.content.Context) scope.getInstance(android.content.Context.class);
    target.valuesConverter = (com.ralvadex.dm.lib.commons.sys.ValuesConverter) scope.getInstance(com.ralvadex.dm.lib.commons.sys.ValuesConverter.class);
    target.userConfigRepository = (com.ralvadex.dm.lib.commons.repositories.UserConfigRepository) scope.getInstance(com.ralvadex.dm.lib.commons.repositories.UserConfigRepository.class);
  }
}
