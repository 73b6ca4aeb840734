/*
 * Field injector for RccFormatter that fetches a ValuesFormatter from the scope and stores it in
 * the formatter's package-visible field. There is no superclass injector to run.
 */
package com.ralvadex.dm.lib.features.rcc.ui.fragment;

import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated source.
 */
@SuppressWarnings("unchecked")
public final class RccFormatter$$MemberInjector implements MemberInjector<RccFormatter> {
  @Override
  public void inject(RccFormatter target, Scope scope) {
    target.valuesFormatter = (ValuesFormatter)(scope.getInstance(ValuesFormatter.class));
  }
}
