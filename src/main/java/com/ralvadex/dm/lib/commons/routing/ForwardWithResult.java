/*
 * A Cicerone Forward command that also carries an Android request code, which BaseNavigator passes
 * to startActivityForResult.
 */
package com.ralvadex.dm.lib.commons.routing;

import ru.terrakok.cicerone.commands.Forward;

public class ForwardWithResult extends Forward {

    public final int requestCode;

    public ForwardWithResult(String screenKey, Object transitionData, int requestCode) {
        super(screenKey, transitionData);
        this.requestCode = requestCode;
    }
}
