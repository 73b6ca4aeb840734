package com.ralvadex.dm.lib.features.profile.fragments;

/**
 * Member injector used by Toothpick to perform field injection on class {@link com.ralvadex.dm.lib.features.profile.fragments.UserProfileFragment}.
 * Generated code : do not modify !
 */
public final class UserProfileFragment$$MemberInjector implements toothpick.MemberInjector<UserProfileFragment> {
  private toothpick.MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override public void inject(UserProfileFragment target, toothpick.Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.userProfileViewModel = scope.getInstance(com.ralvadex.dm.lib.features.profile.viewmodels.UserProfileViewModel.class);
    target.accessManager = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    target.valuesFormatter = scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
  }
}
