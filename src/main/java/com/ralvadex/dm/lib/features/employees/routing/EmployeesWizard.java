/*
 * Drives navigation in the employee feature by turning calls into MainRouter commands built from
 * the Screens.EMPLOYEES builders. start chooses the first screen from the launch arguments and
 * shows it with replaceScreen. The other methods push further screens with navigateTo, and exit
 * leaves the flow.
 */
package com.ralvadex.dm.lib.features.employees.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;

import javax.inject.Inject;

public class EmployeesWizard {

    private final MainRouter router;

    @Inject
    public EmployeesWizard(MainRouter router) {
        this.router = router;
    }

    /**
     * args must be non-null. BUNDLE_DEALER takes priority if both keys are present, and a bundle
     * with neither key navigates nowhere.
     */
    public void start(Bundle args) {
        if (args.containsKey(Screens.EMPLOYEES.BUNDLE_DEALER)) {
            router.replaceScreen(Screens.EMPLOYEES.openList());
        } else if (args.containsKey(Screens.EMPLOYEES.BUNDLE_EMPLOYEE_DETAIL)) {
            if (args.containsKey(Screens.EMPLOYEES.BUNDLE_EMPLOYEE_RATE)) {
                // Details replace the current screen first, so the rate screen is pushed on top of
                // details rather than replacing it.
                router.replaceScreen(Screens.EMPLOYEES.openDetails());
                openRate();
            } else {
                router.replaceScreen(Screens.EMPLOYEES.openDetails());
            }
        }
    }

    public void openDetails() {
        router.navigateTo(Screens.EMPLOYEES.openDetails());
    }

    public void openRate() {
        router.navigateTo(Screens.EMPLOYEES.openRate());
    }

    public void openEmail(String email) {
        router.navigateTo(Screens.EMPLOYEES.openEmail(email));
    }

    public void openCall(String mainPhone, String alternativePhone) {
        router.navigateTo(Screens.EMPLOYEES.openCall(mainPhone, alternativePhone));
    }

    public void openShare(String name, String dealerName, String position,
                          String mainPhone, String alternativePhone, String email) {
        router.navigateTo(Screens.EMPLOYEES.openShare(name,
                dealerName, position, mainPhone, alternativePhone, email));
    }

    public void exit() {
        router.exit();
    }
}
