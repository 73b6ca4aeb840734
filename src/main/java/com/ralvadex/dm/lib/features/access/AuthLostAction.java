/*
 * Next step after authorization is lost: PIN_CHECK for POTENTIAL_USER, otherwise RESTART.
 */
package com.ralvadex.dm.lib.features.access;

public enum AuthLostAction {
    PIN_CHECK, RESTART;
}
