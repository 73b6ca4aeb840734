/*
 * Handles incoming pushes as an app-wide singleton. processNotification filters a Push by user and
 * type, triggers repository refreshes and keeps a calendar event in step with maintenance, service
 * and test-drive requests. It then posts a system notification through showNotification. The
 * static type sets decide which steps apply to each push type. Repository calls use blocking Rx
 * operators, so processNotification holds its calling thread until each call completes or fails.
 */
package com.ralvadex.dm.lib.commons.notifications;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.MaintenanceRequest;
import com.melvitec.sdk.model.ServiceRequest;
import com.melvitec.sdk.model.TestDriveRequest;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.push.Push;
import com.melvitec.sdk.push.model.PushNotificationType;
import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.ApplicationContext;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.model.ZonedTimeSlot;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import static com.melvitec.sdk.push.model.PushNotificationType.*;

@Singleton
public class DmNotificationManager {

  /**
   * Types that make processNotification notify the services repository. The inbox set below holds
   * these same types plus DEALER_ANSWER.
   */
  private static final Set<PushNotificationType> SERVICE_REQUEST_TYPES = EnumSet.of(
      PLAN_SERVICE_CONFIRM,
      PLAN_SERVICE_CHANGED,
      SERVICE_CONFIRM,
      SERVICE_CHANGED,
      TEST_DRIVE_CONFIRM,
      TEST_DRIVE_CHANGED,
      INSURANCE_CONFIRM,
      INSURANCE_CHANGED,
      AUTO_PARTS_CONFIRMED,
      AUTO_PARTS_CHANGED,
      LIFESTYLE_CONFIRM,
      LIFESTYLE_CHANGED
  );

  /**
   * Only these six types get a calendar event. Each one also needs a branch in processNotification
   * and a case in getCalendarTitle; without them the event data stays null and the title is empty.
   */
  private static final Set<PushNotificationType> PUSHES_WITH_REMINDER = EnumSet.of(
      PLAN_SERVICE_CONFIRM,
      PLAN_SERVICE_CHANGED,
      SERVICE_CONFIRM,
      SERVICE_CHANGED,
      TEST_DRIVE_CHANGED,
      TEST_DRIVE_CONFIRM
  );

  /**
   * Types that force a vehicle reload. This set contains every owner-only type, so the reload has
   * finished before the guest check reads the current vehicle.
   */
  private static final Set<PushNotificationType> VEHICLES_REFRESH_PUSH_TYPES = EnumSet.of(
      GUEST_ACCESS_GRANTED,
      GUEST_ACCESS_REVOKED,
      GUEST_ACCESS_GUEST_CHANGE_PHONE,
      GUEST_ACCESS_GUEST_REMOVED,
      PROOF_OF_OWNERSHIP_CONFIRMED,
      PROOF_OF_OWNERSHIP_FAILURE,
      PROOF_OF_OWNERSHIP_REQUIRED,
      TRIAL_EXPIRES_SOON,
      MEMBERSHIP_EXPIRES_SOON,
      MEMBERSHIP_ACTIVATED,
      MULTIPLE_MEMBERSHIP_PAYMENTS,
      MEMBERSHIP_PAYMENT_FAILED,
      DEVICE_LEFT_ALLOWED_AREA_VALET_MODE,
      SPEED_ALERT_VALET_MODE
  );

  private static final Set<PushNotificationType> INBOX_REFRESH_PUSH_TYPES = EnumSet.of(
      DEALER_ANSWER,
      PLAN_SERVICE_CONFIRM,
      PLAN_SERVICE_CHANGED,
      SERVICE_CONFIRM,
      SERVICE_CHANGED,
      TEST_DRIVE_CONFIRM,
      TEST_DRIVE_CHANGED,
      INSURANCE_CONFIRM,
      INSURANCE_CHANGED,
      AUTO_PARTS_CONFIRMED,
      AUTO_PARTS_CHANGED,
      LIFESTYLE_CONFIRM,
      LIFESTYLE_CHANGED
  );

  /**
   * Types that are dropped for users whose current vehicle is missing or has GUEST access.
   */
  private static final Set<PushNotificationType> OWNER_ONLY_PUSHES = EnumSet.of(
      TRIAL_EXPIRES_SOON,
      MEMBERSHIP_EXPIRES_SOON,
      MEMBERSHIP_ACTIVATED,
      MULTIPLE_MEMBERSHIP_PAYMENTS,
      MEMBERSHIP_PAYMENT_FAILED
  );

  /**
   * Proof-of-ownership results. They are dropped before any other step when processNotification is
   * called with poof set.
   */
  private static final Set<PushNotificationType> POO_RESULT = EnumSet.of(
      PROOF_OF_OWNERSHIP_CONFIRMED,
      PROOF_OF_OWNERSHIP_FAILURE
  );

  public static final int PHONE_LIGHT_COLOR = 0xFF0000FF;
  public static final int PHONE_LIGHT_ON_TIME = 1000;
  public static final int PHONE_LIGHT_OFF_TIME = 1000;

  /**
   * Starting value for counter. Each shown notification uses the current value and then increments
   * it.
   */
  private static final int COUNTER_INIT = 88888;
  /**
   * Channel id given to the builder. On Android O and later it is replaced by the id of the
   * channel created in showNotification.
   */
  private static final String NOTIFICATION_CHANNEL = "notification_channel";

  private final NotificationManager notificationManager;

  private final Context context;
  private final VanillaDealersRepository dealersRepository;
  private final Analytics analytics;
  private final VanillaServicesRepository servicesRepository;
  private final LocalInfoStorage localInfoStorage;
  private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
  private final InboxRepositoryRx inboxRepository;

  /**
   * Serves as both the notification id and the PendingIntent request code. It only grows for the
   * life of this instance.
   */
  private int counter;

  @Inject
  DmNotificationManager(@ApplicationContext final Context context,
                        final VanillaDealersRepository dealersRepository,
                        final Analytics analytics,
                        final VanillaServicesRepository servicesRepository,
                        final LocalInfoStorage localInfoStorage,
                        final VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                        final InboxRepositoryRx inboxRepository) {
    this.context = context;
    this.dealersRepository = dealersRepository;
    this.analytics = analytics;
    this.servicesRepository = servicesRepository;
    this.localInfoStorage = localInfoStorage;
    this.userVehiclesRepository = userVehiclesRepository;
    this.inboxRepository = inboxRepository;
    counter = COUNTER_INIT;

    // Fetched once here and reused for posting notifications, creating the channel and terminate.
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Runs its steps in a fixed order: the user and proof-of-ownership filters, the refreshes, the
   * owner-only filter, calendar sync, then display and analytics. An early return skips both the
   * notification and the analytics event. Failures in refreshes and lookups are only logged, so
   * they do not stop the notification. Example: a SERVICE_CHANGED push with calendar permissions
   * and date and id properties notifies the services repository, reloads the unread inbox count,
   * deletes the calendar event stored under its id, and is shown without adding a new event.
   */
  public void processNotification(@Nullable final Push push, boolean poof) {
    Timber.d("[NOTIFICATION MANAGER] Push received: %s", push != null ? push.toString() : "null");
    // A push with a null or empty userId counts as addressed to any user; see
    // userHasAccessToNotification.
    if (push == null || !userHasAccessToNotification(push.getProperty("userId"))) {
      Timber.d("[NOTIFICATION MANAGER] Push is null or user has no access to notification. Push skipped.");
      return;
    }

    if (poof && isProofOfOwnershipResult(push.getType())) {
      return;
    }

    if (isServiceRequestChanged(push.getType())) {
      servicesRepository.notifyServiceChanged();
    }

    if (shouldRefreshVehicles(push.getType())) {
      try {
        // The vehicle list is awaited only until it completes and its value is discarded. A
        // failure is logged and processing goes on.
        userVehiclesRepository.getVehicles(true)
            .ignoreElement()
            .blockingAwait();
      } catch (Exception e) {
        Timber.e(e);
      }
    }

    if (isInboxRefreshPush(push.getType())) {
      try {
        // Waits for the first unread-count emission, or an error, and discards the value.
        inboxRepository.observeUnreadCount(true)
            .firstOrError()
            .ignoreElement()
            .blockingAwait();
      } catch (Exception e) {
        Timber.e(e);
      }
    }

    if (isOwnerOnlyPush(push.getType())) {
      try {
        // No current vehicle, or GUEST access, drops the push. If this lookup throws, the error is
        // logged and the push is still shown.
        final Optional<UserVehicle> firstVehicle = userVehiclesRepository.getCurrentUserVehicle().blockingGet();
        if (!firstVehicle.isPresent() || firstVehicle.get().getAccessType() == VehicleAccessType.GUEST) {
          Timber.d("Do not show owner only push for guest user");
          return;
        }
      } catch (Exception e) {
        Timber.e(e);
      }
    }

    // Calendar sync needs both read and write permission. Without them the push is still shown,
    // but the calendar is left unchanged.
    if (Utils.hasCalendarWritePermission(context) && Utils.hasCalendarReadPermissions(context)) {
      // A reminder push that lacks a date or id property is shown without touching the calendar.
      if (isReminderRequired(push.getType()) && push.hasProperty("date") && push.hasProperty("id")) {
        final String eventId = push.getProperty("id");
        final PushNotificationType pushType = push.getType();
        EventData eventData = null;
        try {
          if (pushType == PLAN_SERVICE_CONFIRM || pushType == PLAN_SERVICE_CHANGED) {
            eventData = createPlanServiceEvent(eventId, pushType);
          } else if (pushType == SERVICE_CONFIRM || pushType == SERVICE_CHANGED) {
            eventData = createServiceEvent(eventId, pushType);
          } else if (pushType == TEST_DRIVE_CONFIRM || pushType == TEST_DRIVE_CHANGED) {
            eventData = createTestDriveEvent(eventId, pushType);
          }
        } catch (Exception e) {
          Timber.e(e);
        }
        // The old event is removed even when building the event data failed. A CONFIRM push
        // therefore replaces any earlier event, while a CHANGED push leaves none, because CHANGED
        // types set isNeedDelete.
        deleteEventFromCalendar(push.getProperty("id"));
        // A null dealerId means the request lookup returned nothing, so no event is added.
        if (eventData != null && !eventData.isNeedDelete && eventData.dealerId != null) {
          addEventToCalendar(eventData, push);
        }
      }
    }

    showNotification(context.getString(R.string.app_name).toUpperCase(), push);
    analytics.log(R.string.PushNotificationReceived);
  }

  private boolean isServiceRequestChanged(PushNotificationType pushNotificationType) {
    return SERVICE_REQUEST_TYPES.contains(pushNotificationType);
  }

  private boolean shouldRefreshVehicles(PushNotificationType pushNotificationType) {
    return VEHICLES_REFRESH_PUSH_TYPES.contains(pushNotificationType);
  }

  private boolean isReminderRequired(PushNotificationType pushNotificationType) {
    return PUSHES_WITH_REMINDER.contains(pushNotificationType);
  }

  private boolean isInboxRefreshPush(PushNotificationType pushNotificationType) {
    return INBOX_REFRESH_PUSH_TYPES.contains(pushNotificationType);
  }

  private boolean isOwnerOnlyPush(PushNotificationType pushNotificationType) {
    return OWNER_ONLY_PUSHES.contains(pushNotificationType);
  }

  private boolean isProofOfOwnershipResult(PushNotificationType pushNotificationType) {
    return POO_RESULT.contains(pushNotificationType);
  }


  /**
   * Loads the maintenance request synchronously. If it is null, both dealerId and the time slot
   * stay null and no event gets added. isNeedDelete is true only for PLAN_SERVICE_CHANGED.
   */
  private EventData createPlanServiceEvent(@NonNull String id, @NonNull PushNotificationType pushType) {
    final MaintenanceRequest maintenanceRequest = servicesRepository.getMaintenanceRequest(id).blockingGet();
    ZonedTimeSlot timeSlot = null;
    String dealerId = null;
    if (maintenanceRequest != null) {
      timeSlot = new ZonedTimeSlot(maintenanceRequest.getDateStart(), maintenanceRequest.getDateEnd());
      dealerId = maintenanceRequest.getDealerId();
    }
    final boolean isDeleteRequired = pushType == PLAN_SERVICE_CHANGED;
    return new EventData(dealerId, timeSlot, isDeleteRequired);
  }

  /**
   * Works like createPlanServiceEvent but for service requests; only SERVICE_CHANGED sets
   * isNeedDelete.
   */
  private EventData createServiceEvent(@NonNull String id, @NonNull PushNotificationType pushType) {
    final ServiceRequest serviceRequest = servicesRepository.getServiceRequest(id).blockingGet();
    ZonedTimeSlot timeSlot = null;
    String dealerId = null;
    if (serviceRequest != null) {
      timeSlot = new ZonedTimeSlot(serviceRequest.getDateStart(), serviceRequest.getDateEnd());
      dealerId = serviceRequest.getDealerId();
    }
    final boolean isDeleteRequired = pushType == SERVICE_CHANGED;
    return new EventData(dealerId, timeSlot, isDeleteRequired);
  }

  /**
   * Works like createPlanServiceEvent but for test-drive requests; only TEST_DRIVE_CHANGED sets
   * isNeedDelete.
   */
  private EventData createTestDriveEvent(@NonNull String id, @NonNull PushNotificationType pushType) {
    final TestDriveRequest testDriveRequest = servicesRepository.getTestdriveRequest(id).blockingGet();
    ZonedTimeSlot timeSlot = null;
    String dealerId = null;
    if (testDriveRequest != null) {
      timeSlot = new ZonedTimeSlot(testDriveRequest.getDateStart(), testDriveRequest.getDateEnd());
      dealerId = testDriveRequest.getDealerId();
    }
    final boolean isDeleteRequired = pushType == TEST_DRIVE_CHANGED;
    return new EventData(dealerId, timeSlot, isDeleteRequired);
  }

  /**
   * Removes the calendar event stored under the push id. Failures are only logged, so a missing
   * event or a calendar error does not stop processing.
   */
  private void deleteEventFromCalendar(@NonNull String eventId) {
    try {
      Utils.deleteEventFromCalendar(context, eventId);
    } catch (Exception e) {
      Timber.e(e, "DMNotificationManager : Error in dealer");
    }
  }

  /**
   * Builds the description from the dealer's name, address and first phone, each replaced by an
   * empty string when absent. Any failure, including in the dealer lookup, is logged and no event
   * is added. The event is stored under the push id, which lets deleteEventFromCalendar find it
   * later. The push's date property is the fallback time when eventData has no time slot.
   */
  private void addEventToCalendar(@NonNull EventData eventData, @NonNull Push push) {
    try {
      final DealerFull dealerFull = dealersRepository.getDealerFull(eventData.dealerId).blockingGet();
      final String dealerName = dealerFull.getName() != null ? dealerFull.getName() : "";
      final String address = dealerFull.getAddress() != null ? dealerFull.getAddress() : "";
      final String phone = !CollectionUtils.isEmpty(dealerFull.getPhones()) ? dealerFull.getPhones().get(0) : "";
      final String description = context.getString(R.string.request_notification_calendar_message, dealerName, address, phone);

      // Reminders in minutes before the event: 24 hours and 2 hours
      final ArrayList<Integer> reminders = new ArrayList<>();
      reminders.add(1440);
      reminders.add(120);
      Utils.addEventToCalender(context, getCalendarTitle(push.getType(), context.getResources()), description, eventData.timeSlot != null ? eventData.timeSlot : new ZonedTimeSlot(push.getZonedDateTime("date")), push.getProperty("id"), reminders);
    } catch (Exception e) {
      Timber.e(e, "DMNotificationManager : Error in dealer");
    }
  }

  /**
   * Each confirm/changed pair of a request type shares one title resource; any other type gets an
   * empty title.
   */
  private String getCalendarTitle(final PushNotificationType type, final Resources resources) {
    switch (type) {
      case PLAN_SERVICE_CONFIRM:
      case PLAN_SERVICE_CHANGED:
        return resources.getString(R.string.to_calendar_event_title);
      case SERVICE_CONFIRM:
      case SERVICE_CHANGED:
        return resources.getString(R.string.so_calendar_event_title);
      case TEST_DRIVE_CONFIRM:
      case TEST_DRIVE_CHANGED:
        return resources.getString(R.string.td_calendar_event_title);

      default:
        return "";
    }
  }

  /**
   * Posts nothing and leaves counter unchanged when the APS payload or its alert is missing. The
   * alert is shown in full as big text and, rendered from HTML, as the collapsed text. Tapping the
   * notification opens SplashActivity with the Push as the PUSH extra. On Android M and later, the
   * manifest parent stack of the app's current top activity is placed beneath it.
   */
  protected void showNotification(String title, Push push) {
    if ((push.getApsPayload() != null) && (push.getApsPayload().getAlert() != null)) {
      final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
          .setSmallIcon(R.drawable.ic_notification_icon)
          .setContentTitle(title)
          .setStyle(new NotificationCompat.BigTextStyle().bigText(push.getApsPayload().getAlert()))
          .setContentText(Utils.fromHtml(push.getApsPayload().getAlert()))
          .setAutoCancel(true);

      final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        final Optional<ComponentName> currentTopActivity = getCurrentTopActivity(context);
        if (currentTopActivity.isPresent()) {
          taskStackBuilder.addParentStack(currentTopActivity.get());
        }
      }

      taskStackBuilder.addNextIntent(new Intent(context, SplashActivity.class).putExtra("PUSH", push));

      // Each notification gets its own request code from counter, so FLAG_UPDATE_CURRENT cannot
      // overwrite the intent of an earlier notification.
      builder.setContentIntent(taskStackBuilder.getPendingIntent(counter, PendingIntent.FLAG_UPDATE_CURRENT));

      builder.setLights(PHONE_LIGHT_COLOR, PHONE_LIGHT_ON_TIME, PHONE_LIGHT_OFF_TIME);

      // Play the default notification sound.
      builder.setDefaults(Notification.DEFAULT_SOUND);
      // Notification channel on Android Oreo+

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Android O and later require a channel. This one is created on every call, and its id
        // overrides NOTIFICATION_CHANNEL on the builder.
        final NotificationChannel notificationChannel = new NotificationChannel(
            "my_channel",
            "Channel",
            NotificationManager.IMPORTANCE_DEFAULT);

        notificationManager.createNotificationChannel(notificationChannel);
        builder.setChannelId(notificationChannel.getId());
      }

      final Notification notification = builder.build();
      // Make sure the default sound is enabled on the built notification.
      notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;

      // A new id for each push keeps earlier notifications visible. The increment that follows
      // gives the next push a fresh id.
      notificationManager.notify(counter, notification);

      counter++;
    }
  }

  /**
   * Returns the top activity of the app's first task, or empty when the app has no tasks. The
   * caller runs this only on Android M and later.
   */
  private static Optional<ComponentName> getCurrentTopActivity(Context context) {
    return Optional.of(((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks())
        .filter(list -> !list.isEmpty())
        .map(list -> list.get(0))
        .map(appTask -> appTask.getTaskInfo().topActivity);
  }

  /**
   * Removes every notification posted by this app.
   */
  public void terminate() {
    notificationManager.cancelAll();
  }

  /**
   * Grants access when userId is null or empty, or when it equals the stored current user id,
   * ignoring case. For example, userId ABC matches a stored abc. When no current user is stored,
   * any non-empty userId is rejected.
   */
  private boolean userHasAccessToNotification(@Nullable String userId) {
    return userId == null || userId.isEmpty() ||
        localInfoStorage.getCurrentUserId() != null &&
            localInfoStorage.getCurrentUserId().equalsIgnoreCase(userId);
  }
}
