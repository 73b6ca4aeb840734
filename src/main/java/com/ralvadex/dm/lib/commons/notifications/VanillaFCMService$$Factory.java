/*
 * Toothpick factory that builds a VanillaFCMService with its no-argument constructor and then
 * fills its injected fields through the matching member injector, using the caller's scope
 * unchanged. With no scope or singleton flags, createInstance keeps nothing and returns a new
 * object on every call.
 */
package com.ralvadex.dm.lib.commons.notifications;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Please do not modify
@SuppressWarnings({
    "unchecked",
    "CanBeFinal",
    "Convert2Lambda",
    "Convert2Diamond"
})
public final class VanillaFCMService$$Factory implements Factory<VanillaFCMService> {
    // One injector is held per factory and reused for every instance this factory creates.
    private MemberInjector<VanillaFCMService> memberInjector = new VanillaFCMService$$MemberInjector();

    @Override public VanillaFCMService createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        VanillaFCMService vanillaFCMService = new VanillaFCMService();
        // Dependencies are set from the scope before the object is returned, so callers receive
        // the service already wired.
        memberInjector.inject(vanillaFCMService, targetScope);
        return vanillaFCMService;
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
