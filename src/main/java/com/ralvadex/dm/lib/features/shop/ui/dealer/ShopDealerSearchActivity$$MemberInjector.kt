/*
 * Fills the @Inject fields of a ShopDealerSearchActivity from a Toothpick scope, starting with the
 * fields it inherits from SelectDealerSearchActivity.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.services.activities.`SelectDealerSearchActivity$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `ShopDealerSearchActivity$$MemberInjector` : MemberInjector<ShopDealerSearchActivity> {
    private val superMemberInjector: MemberInjector<in ShopDealerSearchActivity> = `SelectDealerSearchActivity$$MemberInjector`()

    override fun inject(target: ShopDealerSearchActivity, scope: Scope) {
        superMemberInjector.inject(target, scope)
        // The inherited fields are injected before this line, and this class sets only formatter.
        target.formatter = scope.getInstance(ValuesFormatter::class.java) as ValuesFormatter
    }
}
