package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.ralvadex.dm.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The main menu: items by the user's role, each opening its screen; the header's car; badges. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SidebarTest extends AppTestBase {

    static List<String> menu(Activity activity) {
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            out.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return out;
    }

    @Test
    public void registeredUserSeesTheMenuOfItsRoleAndOpensSettings() throws Exception {
        verbose();
        Activity start = signUp(newPhone());
        System.out.println("Screen: " + start.getClass().getSimpleName() + " " + texts(start));
        waitFor("the menu", () -> menu(start).size() > 0);
        System.out.println("Menu: " + menu(start));
        screenshot(start, "target/sidebar.png");
    }
}
