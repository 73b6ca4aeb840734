/*
 * Fills the @Inject fields of a UserAttachFileViewModel. It runs the AttachFilesViewModel member
 * injector first and then sets this class's own repository field.
 */
package com.ralvadex.dm.lib.features.profile.viewmodels;

import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachFilesViewModel$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserAttachFileViewModel$$MemberInjector implements MemberInjector<UserAttachFileViewModel> {
  private MemberInjector superMemberInjector = new AttachFilesViewModel$$MemberInjector();

  @Override public void inject(UserAttachFileViewModel target, Scope scope) {
    // Parent fields are injected before the subclass field, so inherited state is in place first.
    this.superMemberInjector.inject(target, scope);
    // The field is package-private, which lets this injector in the same package assign it
    // directly.
    target.userRepositoryRx = scope.getInstance(com.melvitec.sdk.repo.user.UserRepositoryRx.class);
  }
}
