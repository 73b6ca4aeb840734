/*
 * Sets the handler's analytics and fingerprintRepository fields from the instances the given scope
 * supplies for those types.
 */
package com.ralvadex.dm.lib.features.auth.ui;

import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinFingerPrintHandler$$MemberInjector implements MemberInjector<PinFingerPrintHandler> {
  @Override public void inject(PinFingerPrintHandler target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.fingerprintRepository = scope.getInstance(FingerprintRepository.class);
  }
}
