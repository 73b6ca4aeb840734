/*
 * Fills the fragment's fingerprintRepository and cryptoHelper fields by asking the given scope for
 * an instance of each type, one lookup per field, on an already constructed fragment.
 */
package com.ralvadex.dm.lib.features.auth.ui;

import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.CryptoHelper;
import com.ralvadex.dm.lib.commons.sys.utils.fingerprint.FingerprintRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FingerprintAuthenticationDialogFragment$$MemberInjector implements MemberInjector<FingerprintAuthenticationDialogFragment> {
  @Override public void inject(FingerprintAuthenticationDialogFragment target, Scope scope) {
    target.fingerprintRepository = scope.getInstance(FingerprintRepository.class);
    target.cryptoHelper = scope.getInstance(CryptoHelper.class);
  }
}
