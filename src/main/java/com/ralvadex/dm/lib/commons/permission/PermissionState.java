/*
 * The three results that PermissionsResolver.getPermissionStateObservable can produce for one
 * permission.
 */
package com.ralvadex.dm.lib.commons.permission;

public enum PermissionState {
    GRANTED, DENIED, BLOCKED_OR_NEVER_ASKED
}
