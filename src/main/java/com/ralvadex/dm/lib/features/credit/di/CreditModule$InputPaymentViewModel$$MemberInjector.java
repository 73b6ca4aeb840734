/*
 * Fills the four @Inject fields of CreditModule.InputPaymentViewModel by looking up the credit
 * view model, activity, access manager and context in the scope the factory passes.
 */
package com.ralvadex.dm.lib.features.credit.di;

import android.content.Context;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditModule$InputPaymentViewModel$$MemberInjector implements MemberInjector<CreditModule.InputPaymentViewModel> {
  @Override public void inject(CreditModule.InputPaymentViewModel target, Scope scope) {
    target.viewModel = scope.getInstance(CreditViewModel.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    // Context is an abstract Android class, so this lookup relies on a binding for it somewhere in
    // the scope chain.
    target.context = scope.getInstance(Context.class);
  }
}
