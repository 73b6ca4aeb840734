/*
 * Wraps the SDK's device readiness info, which may be null; a null info means the status is still
 * loading, and each readiness query answers false until info arrives.
 */
package com.ralvadex.dm.lib.features.proofownership.model;

import com.melvitec.sdk.model.ProofOfOwnershipDeviceReadinessInfo;

public class ReadinessStatus {

  public final ProofOfOwnershipDeviceReadinessInfo info;

  public ReadinessStatus(ProofOfOwnershipDeviceReadinessInfo info) {
    this.info = info;
  }

  public boolean isLoading() {
    return info == null;
  }

  public boolean isNotLoading() {
    return !isLoading();
  }

  /**
   * The null check short-circuits, so a loading status is never reported as ready, online or
   * engine off.
   */
  public boolean isReady() {
    return info != null && info.isReady();
  }

  public boolean isOnline() {
    return info != null && info.isOnline();
  }

  public boolean isEngineIsOff() {
    return info != null && info.isEngineIsOff();
  }

  public static ReadinessStatus loading() {
    return new ReadinessStatus(null);
  }
}
