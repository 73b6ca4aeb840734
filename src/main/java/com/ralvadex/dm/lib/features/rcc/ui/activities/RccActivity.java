/*
 * Activity that hosts a flow driven by the injected RccWizard, shown on an empty layout with a
 * navigation drawer and no toolbar. onCreate starts the wizard and reads the first membership
 * prolongation event; a true value sets a flag that makes the next onResume start the wizard
 * again. onResume and onPause attach and detach the wizard's listeners. onActivityResult restarts
 * the wizard or hands it data when either of its two known request codes returns RESULT_OK.
 */
package com.ralvadex.dm.lib.features.rcc.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.rcc.routing.RccNavigator;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard;
import com.ralvadex.dm.lib.features.sys.MembershipEventRepository;

import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import timber.log.Timber;
import toothpick.config.Module;

public class RccActivity extends BaseActivity {

    @Inject RccNavigator navigator;
    @Inject RccWizard wizard;
    @Inject MembershipEventRepository membershipEventRepository;

    /**
     * Set by the membership subscription and cleared in onResume, so one prolongation restarts the
     * wizard once.
     */
    private boolean openRCC = false;

    @Override protected Module createModule() {
        return getModulesProvider().getRccModule(this);
    }

    @Override protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.nav_mycar);

        setNavigator(navigator);
        final DrawerLayout drawerLayout = getDrawerLayout();
        // The drawer starts locked closed so it cannot be swiped open. The listener unlocks it
        // while it is open, so it can be closed by gesture, and locks it again once it closes.
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    super.onDrawerOpened(drawerView);
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    super.onDrawerClosed(drawerView);
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
            });
        }
        wizard.start();

        // firstOrError takes only the first emitted value, so later prolongation events are
        // ignored. A false value leaves openRCC as it is.
        registerDisposable(membershipEventRepository.getMembershipProlongationEvent().firstOrError()
                .subscribe(prolonged -> {
                           if (prolonged) {
                               openRCC = true;
                           }
                       }
                ));

        // Debug logging only: it prints the default locale and, for each FormatStyle, today's date
        // formatted by a localized date formatter. It changes no state.
        Timber.d("    ");
        Timber.d("Locale -> %s", Locale.getDefault());
        for (FormatStyle formatStyle : FormatStyle.values()) {
            Timber.d("formatStyle -> %s", formatStyle);

            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(formatStyle);

            Timber.d(LocalDate.now() + " -> " + formatter.format(LocalDate.now()));
            // ofLocalizedDate uses only date fields, so the right side matches the line above
            // while the left side also shows the time of day.
            Timber.d(LocalDateTime.now() + " -> " + formatter.format(LocalDateTime.now()));

        }
    }

    @Override protected void onResume() {
        super.onResume();
        wizard.addListeners();
        // The flag is checked after addListeners, so a restart triggered by a prolongation runs
        // with the wizard's listeners attached.
        if (openRCC) {
            wizard.start();
            openRCC = false;
        }
    }

    @Override protected void onPause() {
        super.onPause();
        wizard.removeListeners();
    }

    @Override protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    /**
     * Code 10000 restarts the wizard on success and code 4352 passes the result extras to the
     * wizard. Non-OK results for these two codes end here without reaching BaseActivity, and all
     * other codes go to the superclass.
     */
    @Override protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {

        // Request codes of the membership and proof-of-ownership screens
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                wizard.start();
            }
        } else if (requestCode == 4352) {
            if (resultCode == RESULT_OK) {
                wizard.onProofOfOwnershipResult(data.getExtras());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override protected boolean hasToolbar() {
        return false;
    }

    @Override protected boolean isHasNavigationDrawer() {
        return true;
    }
}
