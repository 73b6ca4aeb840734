package com.ralvadex.dm.lib.features.profile.fragments;

/**
 * Member injector used by Toothpick to perform field injection on class {@link com.ralvadex.dm.lib.features.profile.fragments.UserNameEditFragment}.
 * Generated code : do not modify !
 */
public final class UserNameEditFragment$$MemberInjector implements toothpick.MemberInjector<UserNameEditFragment> {
  /**
   * Handles the fields declared on BaseFragment.
   */
  private toothpick.MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override public void inject(UserNameEditFragment target, toothpick.Scope scope) {
    // Superclass fields are injected before this class's own fields.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.profile.viewmodels.EditUserNameViewModel.class);
    target.accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
  }
}
