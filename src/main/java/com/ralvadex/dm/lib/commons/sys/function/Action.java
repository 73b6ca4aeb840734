/*
 * Callback that takes no argument and returns nothing, invoked through run.
 */
package com.ralvadex.dm.lib.commons.sys.function;

public interface Action {
    void run();
}
