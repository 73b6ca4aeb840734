package com.prisator;

import static org.junit.Assert.assertTrue;

import com.ralvadex.dm.lib.features.dealers.activities.DealersHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealersTest extends DealersTestBase {

    @Test
    public void contactsTabListsTheCompanysDealers() throws Exception {
        DealersHubActivity hub = skipToHub();
        System.out.println("Screen: " + texts(hub));
        click(hub, "Contacts");
        waitForText(hub, "Norvik Centre Berlin");
        screenshot(hub, "target/dealers.png");
        assertTrue(server.calls().toString(), server.calls("dealers/search") > 0);
    }
}
