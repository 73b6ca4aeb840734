/*
 * Maps the loyalty program's screen keys to fragment constructors so the base navigator can show
 * them in the R.id.content container. The constructor registers four screens: adding a card, card
 * details, program info, and dealer selection, which reuses the dealer feature's fragment.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.AddBonusCardFragment;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardDetailFragment;
import com.ralvadex.dm.lib.features.loyaltyprogram.fragments.BonusCardProgramInfoFragment;

import javax.inject.Inject;

public class LoyaltyProgramNavigator extends BaseNavigator {

    @Inject
    protected LoyaltyProgramNavigator(BaseActivity baseActivity, AccessManager accessManager, AppConfig config) {
        super(baseActivity, R.id.content, accessManager, config);
        // Constructor references defer building each fragment until the base navigator invokes
        // them for that key.
        addFragment(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_ADD_BONUS_CARD, AddBonusCardFragment::new);
        addFragment(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_CARD_DETAILS, BonusCardDetailFragment::new);
        addFragment(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_PROGRAM_BONUS_CARD_PROGRAM_INFO, BonusCardProgramInfoFragment::new);
        addFragment(Screens.LOYALTY_PROGRAM.KEY_LOYALTY_DEALER_SELECT, SelectDealerFragment::new);
    }
}
