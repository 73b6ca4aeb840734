/*
 * Holds an optional date range as two nullable LocalDates and compares periods by value, where a
 * null end matches only another null.
 */
package com.ralvadex.dm.lib.commons.model;

import org.threeten.bp.LocalDate;

public class Period extends ModelAbstract {
  public LocalDate first;
  public LocalDate second;

  public Period(LocalDate first, LocalDate second) {
    this.first = first;
    this.second = second;
  }

  public Period() {
    this.first = null;
    this.second = null;
  }

  public boolean isEmpty() {
    return this.first == null && this.second == null;
  }

  @Override public boolean equals(Object object) {
    boolean equals = false;
    if (object instanceof Period) {
      Period period = (Period) object;

      if (isEmpty() && period.isEmpty()) {
        return true;
      }

      // Equal when both ends match, or when one end is null on both sides and the other end
      // matches. For example, (null, d) equals (null, d), but (d, null) does not equal (d, e).
      if (first != null && first.equals(period.first) && second != null && second.equals(
          period.second)) {
        equals = true;
      } else if (first == null
          && period.first == null
          && second != null
          && second.equals(period.second)) {
        equals = true;
      } else if (first != null
          && first.equals(period.first)
          && second == null
          && period.second == null) {
        equals = true;
      }
    }

    return equals;
  }
}
