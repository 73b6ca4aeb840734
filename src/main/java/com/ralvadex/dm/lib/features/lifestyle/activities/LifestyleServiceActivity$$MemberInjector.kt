/*
 * Fills the @Inject fields of LifestyleServiceActivity from a Toothpick scope, handing off to the
 * BaseActivity injector first.
 */
package com.ralvadex.dm.lib.features.lifestyle.activities

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.activities.`BaseActivity$$MemberInjector`
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizardImpl

import toothpick.MemberInjector
import toothpick.Scope

class `LifestyleServiceActivity$$MemberInjector` : MemberInjector<LifestyleServiceActivity> {

    private val superMemberInjector: MemberInjector<BaseActivity> = `BaseActivity$$MemberInjector`()

    override fun inject(activity: LifestyleServiceActivity, scope: Scope) {
        // Running the parent injector first sets the BaseActivity fields before the subclass's own
        // fields are resolved.
        superMemberInjector.inject(activity, scope)
        activity.navigator = scope.getInstance(LifestyleNavigator::class.java)
        // The concrete LifestyleWizardImpl class is looked up, not the LifestyleWizard interface.
        activity.wizard = scope.getInstance(LifestyleWizardImpl::class.java)
    }
}
