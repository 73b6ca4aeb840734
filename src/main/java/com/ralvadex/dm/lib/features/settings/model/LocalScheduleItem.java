/*
 * Converts a schedule entry from the SDK's time to a local zone offset and back again. The
 * constructor adds the offset to the SDK hour and minute. When the sum leaves the 0 to 1439 minute
 * range, it wraps by one day and rotates the seven day flags by one, so each flag still marks the
 * same moment. The item keeps that offset, and toScheduleItem subtracts the same offset, undoes
 * the rotation and carries the id through unchanged. The factories choose the offset, defaulting
 * to the device zone at the present instant.
 */
package com.ralvadex.dm.lib.features.settings.model;

import com.melvitec.sdk.model.ScheduleItem;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

/**
 * SDK {@link ScheduleItem} wrapper for local timezone
 */
public class LocalScheduleItem implements Comparable<LocalScheduleItem> {

    /* ----------------------------------------------------------
     *  Constants
     * ---------------------------------------------------------- */
    public static final int ONE_DAY_IN_MIN = 60 * 24;


    /* ----------------------------------------------------------
     *  Fields
     * ---------------------------------------------------------- */
    private final int offsetMinutes;
    /**
     * Copied from the SDK item and returned unchanged by toScheduleItem, so the round trip keeps
     * the item's identity.
     */
    private String id;

    private Boolean enabled;

    /**
     * Local hour and minute after the offset is applied; the setters accept any value, while
     * toScheduleItem wraps by at most one day.
     */
    private Integer hour;
    private Integer minute;

    /**
     * Day flags in the local zone; the is... getters read null as false.
     */
    private Boolean monday;
    private Boolean tuesday;
    private Boolean wednesday;
    private Boolean thursday;
    private Boolean friday;
    private Boolean saturday;
    private Boolean sunday;


    /* ----------------------------------------------------------
     *  Lifecycle
     * ---------------------------------------------------------- */
    private LocalScheduleItem(ScheduleItemWithId si, ZoneOffset zoneOffset) {
        id = si.getId();
        // Integer division drops any seconds in the offset, so +5:30 gives 330 and -3:30 gives
        // -210.
        offsetMinutes = zoneOffset.getTotalSeconds() / 60;
        int minutes = si.getHour() * 60 + si.getMinute() + offsetMinutes;
        // Offset -300 with SDK 02:00: 120 - 300 = -180, plus 1440 is 1260, i.e. 21:00 the previous
        // day, so each flag moves back one day and SDK Monday becomes local Sunday.
        if (minutes < 0) {
            minutes = minutes + ONE_DAY_IN_MIN;
            enabled = si.isEnabled();
            hour = minutes / 60;
            minute = minutes % 60;
            sunday = si.isMonday();
            monday = si.isTuesday();
            tuesday = si.isWednesday();
            wednesday = si.isThursday();
            thursday = si.isFriday();
            friday = si.isSaturday();
            saturday = si.isSunday();
        } else if (minutes >= ONE_DAY_IN_MIN) {
            minutes = minutes - ONE_DAY_IN_MIN;
            enabled = si.isEnabled();
            hour = minutes / 60;
            minute = minutes % 60;
            tuesday = si.isMonday();
            wednesday = si.isTuesday();
            thursday = si.isWednesday();
            friday = si.isThursday();
            saturday = si.isFriday();
            sunday = si.isSaturday();
            monday = si.isSunday();
        } else {
            enabled = si.isEnabled();
            hour = minutes / 60;
            minute = minutes % 60;
            monday = si.isMonday();
            tuesday = si.isTuesday();
            wednesday = si.isWednesday();
            thursday = si.isThursday();
            friday = si.isFriday();
            saturday = si.isSaturday();
            sunday = si.isSunday();
        }
    }


    /* ----------------------------------------------------------
     *  Set/Get methods
     * ---------------------------------------------------------- */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public boolean isMonday() {
        return Boolean.TRUE.equals(monday);
    }

    public void setMonday(Boolean monday) {
        this.monday = monday;
    }

    public boolean isTuesday() {
        return Boolean.TRUE.equals(tuesday);
    }

    public void setTuesday(Boolean tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isWednesday() {
        return Boolean.TRUE.equals(wednesday);
    }

    public void setWednesday(Boolean wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isThursday() {
        return Boolean.TRUE.equals(thursday);
    }

    public void setThursday(Boolean thursday) {
        this.thursday = thursday;
    }

    public boolean isFriday() {
        return Boolean.TRUE.equals(friday);
    }

    public void setFriday(Boolean friday) {
        this.friday = friday;
    }

    public boolean isSaturday() {
        return Boolean.TRUE.equals(saturday);
    }

    public void setSaturday(Boolean saturday) {
        this.saturday = saturday;
    }

    public boolean isSunday() {
        return Boolean.TRUE.equals(sunday);
    }

    public void setSunday(Boolean sunday) {
        this.sunday = sunday;
    }


    /* ----------------------------------------------------------
     *  Methods
     * ---------------------------------------------------------- */

    /**
     * Converts the local item back to the SDK time zone, shifting the days when the day changes
     *
     * @return {@link ScheduleItemWithId} with the SDK time and days
     */
    public ScheduleItemWithId toScheduleItem() {
        // Unboxes hour and minute, so neither may be null.
        int minutes = hour * 60 + minute;
        // Uses the offset stored at construction, not a fresh one, so a round trip gives back the
        // SDK time even if the zone's offset has changed since.
        minutes = minutes - offsetMinutes;
        // Local 23:00 with offset -300: 1380 + 300 = 1680, minus 1440 is 240, i.e. SDK 04:00 the
        // next day. Each day argument shifts one slot from the plain branch, so the slot that gets
        // monday there gets sunday here.
        if (minutes >= ONE_DAY_IN_MIN) {
            minutes = minutes - ONE_DAY_IN_MIN;
            return new ScheduleItemWithId(id, new ScheduleItem(enabled, minutes / 60, minutes % 60,
                                                               sunday, monday, tuesday, wednesday, thursday, friday,
                                                               saturday));
        } else if (minutes < 0) {
            minutes = minutes + ONE_DAY_IN_MIN;
            return new ScheduleItemWithId(id, new ScheduleItem(enabled, minutes / 60, minutes % 60,
                                                               tuesday, wednesday, thursday, friday, saturday, sunday,
                                                               monday));
        } else {
            return new ScheduleItemWithId(id, new ScheduleItem(enabled, minutes / 60, minutes % 60, monday, tuesday,
                                                               wednesday, thursday, friday, saturday, sunday));
        }
    }


    /* ----------------------------------------------------------
     *  Factory methods
     * ---------------------------------------------------------- */
    public static LocalScheduleItem from(ScheduleItemWithId si) {
        return from(si, ZoneId.systemDefault());
    }

    public static LocalScheduleItem from(ScheduleItemWithId si, ZoneId destZoneId) {
        // Uses the offset in force now, so around a daylight-saving change the result depends on
        // when this runs, not on the schedule.
        return from(si, ZoneOffset.from(Instant.now().atZone(destZoneId)));
    }

    public static LocalScheduleItem from(ScheduleItemWithId si, ZoneOffset zoneOffset) {
        return new LocalScheduleItem(si, zoneOffset);
    }


    /* ----------------------------------------------------------
     *  Helper methods
     * ---------------------------------------------------------- */
    @Override
    public String toString() {
        return "LocalScheduleItem{" +
                "offsetMinutes = " + offsetMinutes +
                ", enabled=" + enabled +
                ", hour=" + hour +
                ", minute=" + minute +
                ", monday=" + monday +
                ", tuesday=" + tuesday +
                ", wednesday=" + wednesday +
                ", thursday=" + thursday +
                ", friday=" + friday +
                ", saturday=" + saturday +
                ", sunday=" + sunday +
                "}";
    }

    /**
     * True if any flag is exactly TRUE; all null or false gives false.
     */
    public boolean isDaysFilled() {
        return isMonday() ||
                isTuesday() ||
                isWednesday() ||
                isThursday() ||
                isFriday() ||
                isSaturday() ||
                isSunday();
    }

    /**
     * Stores false rather than null, so toScheduleItem afterwards passes explicit false flags.
     */
    public void resetDays() {
        monday = false;
        tuesday = false;
        wednesday = false;
        thursday = false;
        friday = false;
        saturday = false;
        sunday = false;
    }


    /* ----------------------------------------------------------
     *  Overrides
     * ---------------------------------------------------------- */
    @Override
    public int compareTo(LocalScheduleItem localScheduleItem) {
        // Orders by local hour, then minute. Days, enabled and id are ignored, so items at the
        // same time compare as 0, and a null hour or minute on either side throws on unboxing.
        if (getHour() > localScheduleItem.getHour()) return 1;
        else if (getHour().intValue() < localScheduleItem.getHour().intValue()) return -1;

        if (getMinute() > localScheduleItem.getMinute()) return 1;
        else if (getMinute().intValue() < localScheduleItem.getMinute().intValue()) return -1;

        return 0;
    }
}
