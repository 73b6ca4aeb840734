/*
 * Lets a caller end an editing flow by either cancelling or saving.
 */
package com.ralvadex.dm.lib.commons.sys;

public interface DoneCallback {
    void cancel();

    void save();
}
