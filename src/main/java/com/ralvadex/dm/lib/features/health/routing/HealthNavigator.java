/*
 * Maps health-feature screen keys to fragments and shows them in the activity's content container.
 * The constructor registers one fragment constructor per key with BaseNavigator. createFragment
 * catches two keys that only show a message. applyCommand adds four screens on top of the current
 * fragment, leaving every other command to the base class. Each screen added this way is also
 * recorded in the inherited localStackCopy.
 */
package com.ralvadex.dm.lib.features.health.routing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.LoadingFragment;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.health.fragments.DiagnosticTroubleCodesFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthHistoryFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthPeriodSelectFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthUnsuccessfullFragment;
import com.ralvadex.dm.lib.features.health.fragments.HealthWaitingFirstScanFragment;
import com.ralvadex.dm.lib.features.proofownership.presentation.fragments.ProofOfOwnershipNotificationFragment;

import javax.inject.Inject;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

public class HealthNavigator extends BaseNavigator {

    @Inject
    public HealthNavigator(BaseActivity activity,
                           AccessManager accessManager,
                           AppConfig appConfig) {
        // Fragments go into R.id.content, and the manual add in applyCommand uses the same
        // container id, so both paths fill one view.
        super(activity, R.id.content, accessManager, appConfig);

        // Constructor references build a new fragment on each navigation. KEY_HEALTH_HELP and
        // KEY_HEALTH_DEALER_TODO are not registered here because createFragment handles them
        // itself.
        addFragment(Screens.HEALTH.KEY_HEALTH_FIRST_START,       HealthWaitingFirstScanFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_REPORT,            HealthFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_UNSUCCESSFULL,     HealthUnsuccessfullFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_HISTORY,           HealthHistoryFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_DEALER,            SelectDealerFragment::new);
        addFragment(Screens.HEALTH.KEY_HEALTH_CHOOSE_PERIOD,     HealthPeriodSelectFragment::new);
        addFragment(Screens.PROOF_OF_OWNERSHIP.KEY_POO_NOTIFICATION, ProofOfOwnershipNotificationFragment::new);
        addFragment(Screens.KEY_LOADING,                         LoadingFragment::new);
        addFragment(Screens.HEALTH.KEY_DIAGNOSTIC_TROUBLE_CODES, DiagnosticTroubleCodesFragment::new);

    }

    @Override
    protected Fragment createFragment(final String screenKey, Object data) {

        // The help key shows a placeholder message and returns null, so no fragment is shown for
        // it.
        if (screenKey.equals(Screens.HEALTH.KEY_HEALTH_HELP)) {

            showSystemMessage("TODO");

            return null;

        }

        // data must be a Bundle with a Dealer stored as Serializable under DEALER_SHORT. Any other
        // data type throws ClassCastException, and a missing dealer throws NullPointerException at
        // getName.
        if (screenKey.equals(Screens.HEALTH.KEY_HEALTH_DEALER_TODO)) {

            Bundle bundle = (Bundle) data;

            Dealer dealer = (Dealer) bundle.getSerializable(Screens.HEALTH.DEALER_SHORT);

            showSystemMessage("DEALER: " + dealer.getName());

            return null;

        }

        // All other keys, including the ones registered in the constructor, are resolved by the
        // base navigator.
        return super.createFragment(screenKey, data);

    }

    @Override
    protected void applyCommand(Command command) {

        // Only Forward commands can take the add-on-top path. Replace, back and other commands
        // always go to the base class.
        if (command instanceof Forward) {

            Forward forward = (Forward) command;

            // These screens are added on top of the current one instead of replacing it
            if (forward.getScreenKey().equals(Screens.HEALTH.KEY_HEALTH_REPORT)
                    || forward.getScreenKey().equals(Screens.HEALTH.KEY_HEALTH_HISTORY)
                        || forward.getScreenKey().equals(Screens.HEALTH.KEY_HEALTH_DEALER)
                            || forward.getScreenKey().equals(Screens.HEALTH.KEY_HEALTH_CHOOSE_PERIOD)) {

                // The transition data from the command is passed on unchanged, so the fragment
                // receives whatever Bundle the ScreenStruct carried.
                Fragment fragment = createFragment(forward.getScreenKey(), forward.getTransitionData());

                // A null result means no fragment exists for the key, and it is reported through
                // unknownScreen.
                if (fragment == null) {

                    unknownScreen(command);

                } else {

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

                    fragmentTransaction.add(R.id.content, fragment);

                    // The back-stack entry is named after the screen key. It is added only when
                    // the fragment manager already holds at least one fragment, so a fragment
                    // added to an empty manager gets no back-stack entry.
                    if (getActivity().getSupportFragmentManager().getFragments().size() >= 1) {

                        fragmentTransaction.addToBackStack(forward.getScreenKey());

                    }

                    fragmentTransaction.commit();

                    // The key is appended to localStackCopy only after commit and only on the
                    // success path. A null fragment leaves the copy unchanged.
                    localStackCopy.add(forward.getScreenKey());

                }

            } else {

                super.applyCommand(command);

            }

        } else {

            super.applyCommand(command);

        }

    }

}
