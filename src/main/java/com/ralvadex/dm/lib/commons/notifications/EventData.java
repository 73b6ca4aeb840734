/*
 * Immutable holder for one calendar event: the dealer to describe, the time slot, and whether the
 * push only removes the old event. A null dealerId makes processNotification skip adding an event.
 */
package com.ralvadex.dm.lib.commons.notifications;

import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.features.services.model.ZonedTimeSlot;

public class EventData {

  public final String dealerId;
  public final ZonedTimeSlot timeSlot;
  public final boolean isNeedDelete;

  public EventData(@Nullable String dealerId, @Nullable ZonedTimeSlot timeSlot, boolean isNeedDelete) {
    this.dealerId = dealerId;
    this.timeSlot = timeSlot;
    this.isNeedDelete = isNeedDelete;
  }
}
