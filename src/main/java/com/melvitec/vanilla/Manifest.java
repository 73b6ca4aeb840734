/*
 * Exposes a custom permission name as a string constant.
 */
package com.melvitec.vanilla;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE = "com.melvitec.hyundaibelux.prod.permission.MAPS_RECEIVE";
  }
}
