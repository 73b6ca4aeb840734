/*
 * Adds a string id to the SDK's ScheduleItem so that entries can be told apart. Both constructors
 * copy every schedule field from the given item through the inherited setters; one keeps the id
 * supplied, the other makes a random UUID. Equality and hash code depend only on the id and the
 * exact class, so two items with the same id are equal whatever their times or days.
 */
package com.ralvadex.dm.lib.features.settings.model;

import com.melvitec.sdk.model.ScheduleItem;

import java.util.Objects;
import java.util.UUID;

public class ScheduleItemWithId extends ScheduleItem {

    /* ----------------------------------------------------------
     *  Fields
     * ---------------------------------------------------------- */
    private final transient String id;


    /* ----------------------------------------------------------
     *  Constructors
     * ---------------------------------------------------------- */
    public ScheduleItemWithId(String id, ScheduleItem si) {
        // Keeps the given id as is, such as the one carried through LocalScheduleItem, so the
        // rebuilt item stays equal to the original.
        this.id = id;
        this.setEnabled(si.isEnabled());
        this.setHour(si.getHour());
        this.setMinute(si.getMinute());
        this.setMonday(si.isMonday());
        this.setTuesday(si.isTuesday());
        this.setWednesday(si.isWednesday());
        this.setThursday(si.isThursday());
        this.setFriday(si.isFriday());
        this.setSaturday(si.isSaturday());
        this.setSunday(si.isSunday());
    }

    public ScheduleItemWithId(ScheduleItem si) {
        // A fresh random id makes each new item unequal to every earlier one, even for identical
        // schedules.
        this.id = UUID.randomUUID().toString();
        this.setEnabled(si.isEnabled());
        this.setHour(si.getHour());
        this.setMinute(si.getMinute());
        this.setMonday(si.isMonday());
        this.setTuesday(si.isTuesday());
        this.setWednesday(si.isWednesday());
        this.setThursday(si.isThursday());
        this.setFriday(si.isFriday());
        this.setSaturday(si.isSaturday());
        this.setSunday(si.isSunday());
    }


    /* ----------------------------------------------------------
     *  Methods
     * ---------------------------------------------------------- */
    public String getId() {
        return id;
    }


    /* ----------------------------------------------------------
     *  Overrides
     * ---------------------------------------------------------- */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain ScheduleItem or a further subclass never
        // equals this.
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleItemWithId that = (ScheduleItemWithId) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
