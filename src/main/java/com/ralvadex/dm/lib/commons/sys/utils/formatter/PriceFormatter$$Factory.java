/*
 * Toothpick factory that creates a new PriceFormatter per call from the Context and
 * ValuesFormatter bound in the given scope, declaring no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.commons.sys.utils.formatter;

import android.content.Context;

import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class PriceFormatter$$Factory implements Factory<PriceFormatter> {

    @Override
    public PriceFormatter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // Context is requested without a binding name here, so the unnamed Context binding is
        // used.
        PriceFormatter priceFormatter = new PriceFormatter(scope.getInstance(Context.class), scope.getInstance(ValuesFormatter.class));
        return priceFormatter;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}
