/*
 * Shows modal alert dialogs for authentication failures: a timed lock, a permanent lock, too many
 * one-time-code attempts and a wrong PIN. Each public method reads its title and body strings from
 * the activity's resources, builds a BaseDialog with the same sad icon, alert background colour
 * and a single OK button, and shows it at once. Only the timed lock takes data: a lock length in
 * seconds, which formatLockTime turns into text in the largest fitting unit before it fills the
 * description's format argument.
 */
package com.ralvadex.dm.lib.features.auth.ui.error;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;

public class AuthErrorDialogs {
  /**
   * All three units are counted in seconds, so the time given to showTemporaryLocked is read as
   * seconds.
   */
  private static final int ONE_DAY = 60 * 60 * 24;
  private static final int ONE_HOUR = 60 * 60;
  private static final int ONE_MINUTE = 60;

  /**
   * Passes -1 as the time, which exceeds no threshold in formatLockTime, so the seconds string is
   * formatted with -1.
   */
  public static void showTemporaryLocked(BaseActivity activity) {
    showTemporaryLocked(activity, -1);
  }

  public static void showTemporaryLocked(BaseActivity activity, int time) {
    String bigTitle = activity.getString(R.string.locked_title);
    String title = activity.getString(R.string.locked_description, formatLockTime(activity, time));
    BaseDialog dialog = new BaseDialog.Builder(activity)
        .icon(activity.getDrawable(R.drawable.ic_72_sad_light))
        .background(ContextCompat.getColor(activity, R.color.notify_alert))
        .title(bigTitle)
        .description(title)
        .positiveText(R.string.ok)
        .build();
    dialog.show();
  }

  /**
   * Picks the largest unit the time strictly exceeds and divides with integer division, so counts
   * round down: 90000 gives 1 day, 7200 gives 2 hours, exactly 3600 is not above ONE_HOUR and
   * gives 60 mins, and exactly 60 gives 60 secs.
   */
  private static String formatLockTime(Context context, int time) {
    if (time > ONE_DAY) {
      return context.getString(R.string.lock_time_days, time / ONE_DAY);
    } else  if (time > ONE_HOUR) {
      return context.getString(R.string.lock_time_hours, time / ONE_HOUR);
    } else if (time > ONE_MINUTE) {
      return context.getString(R.string.lock_time_mins, time / ONE_MINUTE);
    } else {
      return context.getString(R.string.lock_time_secs, time);
    }
  }

  /**
   * Same dialog as the timed lock, but with a fixed description and no duration.
   */
  public static void showPermanentLocked(BaseActivity activity) {
    String bigTitle = activity.getString(R.string.locked_title);
    String title = activity.getString(R.string.locked_permanent);
    BaseDialog dialog = new BaseDialog.Builder(activity)
        .icon(activity.getDrawable(R.drawable.ic_72_sad_light))
        .background(ContextCompat.getColor(activity, R.color.notify_alert))
        .title(bigTitle)
        .description(title)
        .positiveText(R.string.ok)
        .build();
    dialog.show();
  }

  public static void showOtpTooManyAttemptDialog(BaseActivity activity) {
    String bigTitle = activity.getString(R.string.otp_too_many_attempt_title);
    String title = activity.getString(R.string.otp_too_many_attempt_description);
    BaseDialog dialog = new BaseDialog.Builder(activity)
        .icon(activity.getDrawable(R.drawable.ic_72_sad_light))
        .background(ContextCompat.getColor(activity, R.color.notify_alert))
        .title(bigTitle)
        .description(title)
        .positiveText(R.string.ok)
        .build();
    dialog.show();
  }

  public static void showPinIncorrectDialog(BaseActivity activity) {
    String bigTitle = activity.getString(R.string.wrong_pin);
    String title = activity.getString(R.string.incorrect_pin);
    BaseDialog dialog = new BaseDialog.Builder(activity)
        .icon(activity.getDrawable(R.drawable.ic_72_sad_light))
        .background(ContextCompat.getColor(activity, R.color.notify_alert))
        .title(bigTitle)
        .description(title)
        .positiveText(R.string.ok)
        .build();
    dialog.show();
  }
}
