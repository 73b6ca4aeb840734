/*
 * Fills the view model's injected repository field from the scope. It must run before any upload,
 * because uploadRequest reads this field.
 */
package com.ralvadex.dm.lib.commons.fileattach.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AttachFilesViewModel$$MemberInjector implements MemberInjector<AttachFilesViewModel> {
  @Override
  public void inject(AttachFilesViewModel target, Scope scope) {
    target.applicationRepository = scope.getInstance(ApplicationRepositoryRx.class);
  }
}
