package com.prisator;

import static org.junit.Assert.assertTrue;

import com.ralvadex.dm.lib.features.auth.ui.activities.AuthFullFlowActivity;
import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceTypesTest extends ServicesTestBase {

    @Test
    public void registeredUserOpensMaintenance() throws Exception {
        DealersHubActivity hub = signUp(DealersHubActivity.class);
        click(hub, "Services");
        click(hub, "Maintenance");
    }

    @Test
    public void anonymousUserPickingAServiceIsSentToRegistration() throws Exception {
        DealersHubActivity hub = startAnonymous(DealersHubActivity.class);
        System.out.println("Screen: " + texts(hub));
        click(hub, "Services");
        try { waitFor("services", () -> text(hub, "Maintenance") != null); } finally { System.out.println("Screen: " + texts(hub)); screenshot(hub, "target/services.png"); }
        System.out.println("Screen: " + texts(hub));
        screenshot(hub, "target/services.png");
        click(hub, "Maintenance");
        next(AuthFullFlowActivity.class);
    }
}
