/*
 * Static helpers for the app: connectivity checks; intents for browsers, the dialer, email, share
 * sheets, store pages and navigation apps; Base64 and bitmap conversion; calendar event insertion
 * and removal; and small string, list, distance, time zone and locale helpers. Every field is a
 * static final constant, so no state changes between calls. The two calendar methods tag events
 * with Settings.URL_SCHEME plus a packageUri from the caller. addEventToCalender uses that pair to
 * skip duplicates, and deleteEventFromCalendar uses it to find events to remove. Both return early
 * unless canUseCalendar sees READ_CALENDAR and WRITE_CALENDAR granted.
 */
package com.ralvadex.dm.lib.commons.sys.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.ConfigurationCompat;
import androidx.databinding.ObservableField;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.network.ErrorResponse;
import com.ralvadex.dm.lib.commons.sys.Settings;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.io.IOUtils;
import com.ralvadex.dm.lib.features.services.model.ZonedTimeSlot;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposables;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class Utils {


    /**
     * The %s receives the app's own package name in getGooglePlayAppUrl.
     */
    private static final String GOOGLE_PLAY_APP_URL_FORMAT = "https://play.google.com/store/apps/details?id=%s";
    /**
     * Calendar row ID used by addEventToCalender below SDK 23; EVENTS_CALENDAR_ID is used from SDK
     * 23 up.
     */
    private static final int EVENTS_CALENDAR_ID_LOLLIPOP = 1;
    private static final int EVENTS_CALENDAR_ID = 3;
    public static final Pattern PATTERN_EMAIL = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    /**
     * Return values of isOnline: offline, Wi-Fi or mobile data.
     */
    public final static int CONNECTION_OFFLINE = 0;
    public final static int CONNECTION_WIFI = 1;
    public final static int CONNECTION_MOBILE = 2;

    /**
     * Package names of the navigation apps; YANDEX_NAVIGATOR_PACKAGE is also set as the explicit
     * target in openYandexNavi.
     */
    public static final String YANDEX_NAVIGATOR_PACKAGE = "ru.yandex.yandexnavi";
    public static final String GOOGLE_NAVIGATOR_PACKAGE = "com.google.android.apps.maps";
    public static final String WAZE_NAVIGATOR_PACKAGE = "com.waze";

    /**
     * Reminder offsets in minutes, in the form addEventToCalender accepts in its notes list.
     */
    public final static int CALENDAR_TIME_REMIND_SHORT = 30 * 4; //2 hours
    public final static int CALENDAR_TIME_REMIND_LONG = 60 * 24; //1 day

    /**
     * A null context or no connected active network gives CONNECTION_OFFLINE. A connected network
     * of any type other than mobile or Wi-Fi, such as Ethernet, also reports CONNECTION_OFFLINE.
     */
    public static int isOnline(Context context) {
        if (context == null) {
            return CONNECTION_OFFLINE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        final boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected)
            switch (activeNetwork.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    return CONNECTION_MOBILE;

                case ConnectivityManager.TYPE_WIFI:
                    return CONNECTION_WIFI;

                default:
                    return CONNECTION_OFFLINE;
            }
        return CONNECTION_OFFLINE;
    }

    public static void gotoUrl(Context context, String link) {
        Intent intent;
        if (validateHttpUrl(link)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + link));
        }
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    @Deprecated
    public static Point convertDipToPx(Context context, Point sizeInDip) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double density = metrics.density;
        Point result = new Point((int) (sizeInDip.x * density + 0.5), (int) (sizeInDip.y * density + 0.5));
        return result;
    }

    @Deprecated
    public static int convertDipToPx(Context context, int dip) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double density = metrics.density;
        int result = (int) (dip * density + 0.5);
        return result;
    }

    public static boolean validateEmail(String email) {
        // matches() requires the whole string to fit PATTERN_EMAIL, not just a substring.
        return PATTERN_EMAIL.matcher(email).matches();
    }

    public static boolean validateHttpUrl(String url) {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
    }

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    /**
     * Builds the web store link for this app's own package name; openAppInGooglePlay uses it as
     * its last fallback.
     */
    public static String getGooglePlayAppUrl(Context context) {
        return String.format(GOOGLE_PLAY_APP_URL_FORMAT, context.getPackageName());
    }

    public static String getGoogleMapLink(double latitude, double longitude) {
        return "http://www.google.com/maps?q=" + latitude + "%2C" + longitude;
    }

    /**
     * The PIN is appended after a comma, so phone "123" with pin "45" dials "tel:123,45". A null
     * or empty pin adds nothing. When no dialer is present, the error is logged and the call does
     * not crash.
     */
    public static void callPhone(Context context, String phone, String pin) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("tel:");
            stringBuilder.append(phone);
            if (!isNullOrEmpty(pin)) {
                stringBuilder.append(',');
                stringBuilder.append(pin);
            }
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(stringBuilder.toString()));
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Timber.e("error: " + e.getMessage());
        }
    }

    public static void sendToEmail(Context context, String email, String subject) {
        sendToEmail(context, email, subject, null);
    }

    /**
     * Empty or null email, subject and message are left out of the intent. resolveActivity is
     * checked before starting, so a device with no handler gets a toast instead of an
     * ActivityNotFoundException.
     */
    public static void sendToEmail(Context context, String email, String subject, String message) {


        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this

        if (!TextUtils.isEmpty(email)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        }
        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(Intent.EXTRA_TEXT, message);
        }

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.error_no_suitable_app, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Null email, subject and message become empty strings before they are put in the intent. The
     * chooser lets the user pick any app that takes text/plain.
     */
    public static void shareMessage(Context context, String email, String subject, String message) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        if (email == null) email = "";
        String[] to = new String[]{email};
        sharingIntent.putExtra(Intent.EXTRA_EMAIL, to);
        String shareSubject = subject == null ? "" : subject;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);

        if (message == null) message = "";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);

        String chooserTitleText = context.getResources().getString(R.string.message_share_dialog_title);

        context.startActivity(Intent.createChooser(sharingIntent, chooserTitleText));
    }

    public static void shareMessage(Context context, String subject, String message) {
        shareMessage(context, null, subject, message);
    }

    /**
     * The recipient list holds one empty address, and no subject is set; only the body is filled.
     */
    public static void shareByEmail(Context context, String emailBody) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String[] to = new String[]{""};
        String chooserTitleText = context.getResources().getString(R.string.message_share_dialog_title);
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_TEXT, emailBody);

        context.startActivity(Intent.createChooser(intent, chooserTitleText));
    }


    /**
     * URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP leaves out line breaks, so
     * the result can be placed in a URL. Bytes come from the platform default charset.
     */
    public static String stringToBase64(String str) {
        return Base64.encodeToString(str.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Decode with the same URL_SAFE | NO_WRAP flags that stringToBase64 uses, or '-' and '_' will
     * not decode.
     */
    public static String base64ToString(String base64) {
        return new String(Base64.decode(base64.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP));
    }

    /**
     * Compresses as JPEG at quality 100, so any transparency is lost. DEFAULT flags insert line
     * breaks, which bitmapFromBase64 expects since it decodes with DEFAULT too.
     */
    public static String bitmapToBase64(Bitmap b) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayBitmapStream);
        byte[] b1 = byteArrayBitmapStream.toByteArray();
        return Base64.encodeToString(b1, Base64.DEFAULT);
    }

    /**
     * BitmapFactory returns null when the bytes are not a decodable image.
     */
    public static Bitmap bitmapFromBase64(String base64) {
        byte[] encodeByte = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        return bitmap;
    }

    /**
     * Whole hours only; integer division truncates toward zero, so +05:30 (19800 s) gives 5 and
     * -03:30 gives -3. The offset is taken at the current instant, so it follows daylight saving.
     */
    public static int getUTCOffset() {
        ZoneOffset utcOffset = ZoneOffset.systemDefault().getRules().getOffset(Instant.now());
        int offsetSeconds = utcOffset.getTotalSeconds();
        int result = offsetSeconds / 3600;
        return result;
    }

    /**
     * A null input gives "". Otherwise every character, including the four listed codes, is copied
     * in order into a builder sized to the input length.
     */
    public static String fixHtmlCode(String trueString) {
        if (trueString == null) return "";

        StringBuilder builder = new StringBuilder(trueString.length());
        char[] chars = trueString.toCharArray();

        for (char c : chars)
            switch (c) {
                case 63:
                    builder.append("?"); //"&#63;" matches a question mark
                    break;
                case 35:
                    builder.append("#"); //"&#35;" matches pound symbol
                    break;
                case 39:
                    builder.append("'"); //"&#39;" matches an apostrophe
                    break;
                case 37:
                    builder.append("%");
                    break;
                default:
                    builder.append(c);
            }

        return builder.toString();
    }

    public static boolean hasCalendarWritePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCalendarReadPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the event ID, the ID of an event already stored under the same Settings.URL_SCHEME
     * and packageUri, or 0 when permissions are missing. It also returns 0 when the lookup cursor
     * reports rows but cannot move to the first one.
     */
    public static long addEventToCalender(Context context, String title, String desc, ZonedTimeSlot startDate, String packageUri, List<Integer> notes) {
        // Use a predefined calendar ID and insert a new event into the system calendar

        long cal;
        if (Build.VERSION.SDK_INT >= 23)
            cal = EVENTS_CALENDAR_ID;
        else
            cal = EVENTS_CALENDAR_ID_LOLLIPOP;

        // The calendar ID is chosen before this check, so a denied permission still returns 0
        // before any query.
        if (!canUseCalendar()) return 0;
        Context cntx = context.getApplicationContext();

        ContentResolver cr = cntx.getContentResolver();
        ContentValues values;
        // This lookup keeps a second call with the same packageUri from adding a duplicate; it
        // returns the stored event's ID instead.
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, CalendarContract.Events.CUSTOM_APP_PACKAGE + "=? AND " + CalendarContract.Events.CUSTOM_APP_URI + "=?", new String[]{Settings.URL_SCHEME, packageUri}, null);
        if (cursor.getCount() > 0) {
            if (cursor.getCount() > 0 && cursor.moveToNext()) {
                long id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                return id;
            } else {
                return 0;
            }
        }

        long startDateMillis = startDate.startDate.toInstant().toEpochMilli();
        long endDateMillis;
        // Without an end date, the event ends Settings.SERVICE_DATE_STEP minutes after the start;
        // for example, a 14:00 start with a step of 30 ends at 14:30.
        if (startDate.endDate != null)
            endDateMillis = startDate.endDate.toInstant().toEpochMilli();
        else
            endDateMillis = startDate.startDate.plusMinutes(Settings.SERVICE_DATE_STEP).toInstant().toEpochMilli();
        values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, cal);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, desc);
        values.put(CalendarContract.Events.DTSTART, startDateMillis);
        values.put(CalendarContract.Events.DTEND, endDateMillis);
        // The event time zone comes from the start date's zone, so DTSTART and DTEND are read in
        // the zone the slot was created in.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, startDate.startDate.getZone().getId());
        values.put(CalendarContract.Events.ALL_DAY, 0);
        values.put(CalendarContract.Events.HAS_ALARM, 1);   // 0 for false, 1 for true
        values.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, Settings.URL_SCHEME);
        values.put(CalendarContract.Events.CUSTOM_APP_URI, packageUri);

        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        // The provider returns a URI ending in the new row ID, which is parsed here and reused as
        // EVENT_ID for the reminders.
        long eventID = Long.parseLong(uri.getLastPathSegment());
        Timber.d("calender event added: " + eventID + " startDate - " + startDate);

        // add reminders
        if (notes != null)
            if (notes.size() > 0)
                for (Integer i : notes) {
                    // Each non-null entry becomes one alert that many minutes before the start;
                    // CALENDAR_TIME_REMIND_SHORT (120) fires two hours early. Null entries are
                    // skipped, and a null or empty list adds none.
                    if (i != null) {
                        ContentValues reminders = new ContentValues();
                        reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
                        reminders.put(CalendarContract.Reminders.MINUTES, i);
                        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);
                    }
                }

        ContentValues calendars = new ContentValues();
        calendars.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendars.put(CalendarContract.Calendars.VISIBLE, 1);

        // Marks the chosen calendar as synced and visible, so the new event shows in calendar
        // apps.
        cr.update(ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, cal), calendars, null, null);
        return eventID;
    }

    /**
     * Deletes every event tagged with Settings.URL_SCHEME and this packageUri, not just the first.
     * Missing permissions or no match leave the calendar unchanged.
     */
    public static void deleteEventFromCalendar(Context context, String packageUri) {
        Context cntx = context.getApplicationContext();
        ContentResolver cr = cntx.getContentResolver();

        if (!canUseCalendar()) return;

        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, CalendarContract.Events.CUSTOM_APP_PACKAGE + "=? AND " + CalendarContract.Events.CUSTOM_APP_URI + "=?", new String[]{Settings.URL_SCHEME, packageUri}, null);
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                int eventID = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
                cr.delete(deleteUri, null, null);
            }
        }
    }

    /**
     * Checks through DmApplication.getStaticContext(), not the caller's context. Both
     * READ_CALENDAR and WRITE_CALENDAR must be granted.
     */
    private static boolean canUseCalendar() {
        int hasCalendarWritePermissions = ContextCompat.checkSelfPermission(DmApplication.getStaticContext(), Manifest.permission.WRITE_CALENDAR);
        int hasCalendarReadPermissions = ContextCompat.checkSelfPermission(DmApplication.getStaticContext(), Manifest.permission.READ_CALENDAR);
        return hasCalendarWritePermissions == PackageManager.PERMISSION_GRANTED && hasCalendarReadPermissions == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Maps the first weekday's value to a shift: value 1 gives (7 - 1 + 1) % 7 = 0, value 7 gives
     * 1, and value 6 gives 2.
     */
    public static int getFirstWeekDayShift() {
        int shift = DateFormatUtils.getFirstWeekDay().getValue();
        return (7 - shift + 1) % 7;
    }

    /**
     * Unlike isNullOrEmpty, this also treats the literal text "null" as absent, so it returns true
     * only for real content.
     */
    public static boolean isNotNullAndEmpty(String s) {
        if (s == null) return false;
        if (s.isEmpty()) return false;
        if (s.equals("null")) return false;
        return true;
    }

    public static boolean isNullOrEmpty(String s) {
        if (s == null) return true;
        if (s.isEmpty()) return true;
        return false;
    }

    /**
     * Size of the default display, filled in by Display.getSize.
     */
    public static Point getDisplaySize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        return point;
    }

    public static int getDisplayWidth(Context context) {
        return getDisplaySize(context).x;
    }

    /**
     * Scans every installed application, comparing packageName; a package that is installed but
     * disabled returns false.
     */
    public static boolean isPackageExistedAndEnabled(Context context, String targetPackage) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage) && packageInfo.enabled)
                return true;
        }
        return false;
    }

    /**
     * Haversine formula on a sphere of radius 6371 km, returning meters. Two points on the equator
     * one degree of longitude apart give 6371 × 0.017453 ≈ 111.19 km, so about 111195 m.
     */
    public static double calcDistance(double myLat, double myLon, double otherLat, double otherLon) {
        double R = 6371; // Radius of the earth in km
        double dLat = Math.toRadians(otherLat - myLat);
        double dLon = Math.toRadians(otherLon - myLon);
        double a =
                Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                        Math.cos(Math.toRadians(myLat)) * Math.cos(Math.toRadians(otherLat)) *
                                Math.sin(dLon / 2) * Math.sin(dLon / 2)
                ;
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double d = R * c * 1000; // Distance in m
        return d;
    }

    /**
     * Returns a new list that keeps the non-null items in their original order; the input list is
     * not changed.
     */
    public static <T> List<T> filterListFromNull(List<T> items) {
        List<T> res = new ArrayList<>();
        for (T item : items) {
            if (item != null)
                res.add(item);
        }
        return res;
    }

    /**
     * Starts from the UTC zone and sets its raw offset in milliseconds, so 3 hours gives
     * 10,800,000 ms.
     */
    public static TimeZone getTimeZone(int utcOffsetHours) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        tz.setRawOffset(utcOffsetHours * 60 * 60 * 1000);

        return tz;
    }

    /**
     * Shares text and an optional image through a chooser; "sms_body" carries the message for SMS
     * apps. The bitmap is written to the cache, then exposed through the FileProvider authority
     * "<package>.provider". If saving fails, the share goes out without EXTRA_STREAM.
     */
    public static void shareWithProvider(Context context, Bitmap bmp, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");

        String[] to = new String[]{""};
        String[] cc = new String[]{""};
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, cc);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.putExtra("sms_body", message);

        if (bmp != null) {
            File file = saveInCacheAndGetFile(context, bmp);

            if (file != null) {
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }
        }

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.message_share_dialog_title)));
    }

    /**
     * Always writes to cache/images/tmp.png, so each call overwrites the last image. PNG is
     * lossless, so the quality value 90 has no effect. Returns null after logging an IOException.
     */
    public static File saveInCacheAndGetFile(Context context, Bitmap bmp) {
        try {
            File cacheDir = new File(context.getCacheDir(), "images");
            cacheDir.mkdirs();
            FileOutputStream out = new FileOutputStream(cacheDir + "/tmp.png");
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            File file = new File(cacheDir, "tmp.png");
            return file;
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * The non-greedy pattern removes each <img ...> tag on its own. The table pattern is greedy,
     * and '.' does not match newlines, so it removes from the first <table> to the last </table>
     * only when they are on one line.
     */
    public static Spanned fromHtml(String html) {
        String cutImg = html.replaceAll("<img.+?>", "");
        String cutTab = cutImg.replaceAll("<table>.*</table>", "");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(cutTab, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(cutTab);
        }
    }

    // check throwable for http error with specified code
    public static boolean isErrorWithCode(Throwable throwable, int code) {
        // Only retrofit HttpException carries a status; any other throwable, or a null response,
        // gives false. For example, isErrorWithCode(e, 401) is true only for an HTTP 401.
        if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            if (response != null && response.code() == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the raw error body as text, parses it into ErrorResponse<T> with the given type token,
     * and returns its error payload. IOException from reading the body goes to the caller.
     */
    public static <T> T getErrorResponse(HttpException exception, Gson gson, TypeToken<ErrorResponse<T>> typeToken) throws IOException {
        String errorResp = IOUtils.toString(exception.response().errorBody().byteStream());
        T errorObject = gson.<ErrorResponse<T>>fromJson(errorResp, typeToken.getType()).getError();
        return errorObject;
    }

    /**
     * A null list gives null. A list no larger than itemsCount is returned as the same instance,
     * not a copy. Otherwise each of the itemsCount picks is drawn on its own, so an item can
     * appear more than once; for example, 5 items with a count of 3 make 3 independent draws.
     */
    public static <T> List<T> getRandomItems(List<T> items, int itemsCount) {
        if (items == null) return null;
        if (items.size() <= itemsCount) return items;

        List<T> result = new ArrayList<>();

        for (int i = 0; i < itemsCount; i++) {
            result.add(getRandomItem(items));
        }

        return result;
    }

    /**
     * An empty list makes nextInt(0) throw IllegalArgumentException.
     */
    public static <T> T getRandomItem(List<T> items) {
        Random rand = new Random();
        return items.get(rand.nextInt(items.size()));
    }

    public static void openAppInGooglePlay(Context context, String appName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appName)));
        } catch (Exception e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException anfe2) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getGooglePlayAppUrl(context))));
            }
        }
    }

    /**
     * Returns null, after logging, when the package info lookup fails.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Reads the R.bool.rtl resource, so the answer follows the resource qualifiers of the current
     * configuration.
     */
    public static boolean isRTL(Context context) {
        return context.getResources().getBoolean(R.bool.rtl);
    }

    /**
     * For right to left texts - {@link View#TEXT_DIRECTION_RTL}, left to right - {@link View#TEXT_DIRECTION_LTR}
     */
    public static int getCurrentTextDirection(Context context) {
        return isRTL(context) ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR;
    }

    /**
     * The intent targets the Yandex package explicitly, so startActivity throws
     * ActivityNotFoundException if the app is missing. isPackageExistedAndEnabled with
     * YANDEX_NAVIGATOR_PACKAGE can check this first.
     */
    public static void openYandexNavi(Context context, LatLng location) {
        Intent intent = new Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP");
        intent.setPackage(Utils.YANDEX_NAVIGATOR_PACKAGE);
        intent.putExtra("lat_to", location.latitude);
        intent.putExtra("lon_to", location.longitude);
        context.startActivity(intent);
    }

    public static void openGoogleNavi(Context context, LatLng location) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + location.latitude + "," + location.longitude));
        context.startActivity(intent);
    }

    public static void openWazeNavi(Context context, LatLng location) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("waze://?ll=" + location.latitude + "," + location.longitude + "&navigate=yes"));
        context.startActivity(intent);
    }

    /**
     * Emits Optional.ofNullable of the field's value on each property change, so null values pass
     * through. The current value is not emitted on subscribe. The removal action is registered
     * before the callback is added, so disposing the subscription always detaches the callback.
     */
    public static <T> Observable<Optional<T>> fromObservableField(ObservableField<T> observableField) {
        return Observable.create(emitter -> {
            final androidx.databinding.Observable.OnPropertyChangedCallback propertyChangedCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(Optional.ofNullable(observableField.get()));
                    }
                }
            };
            emitter.setDisposable(Disposables.fromRunnable(() -> observableField.removeOnPropertyChangedCallback(propertyChangedCallback)));
            observableField.addOnPropertyChangedCallback(propertyChangedCallback);
        });
    }

    /**
     * Takes the first locale of the configuration, and falls back to the system resources when
     * context is null.
     */
    public static Locale getLocale(Context context) {
        if (context == null) {
            return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        } else {
            return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        }
    }

    public static String notNullString(String str) {
        return str == null ? "" : str;
    }
}
