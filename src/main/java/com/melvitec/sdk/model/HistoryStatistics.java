/*
 * Subclass of HourlyStatistics with no added fields or behaviour.
 */
package com.melvitec.sdk.model;

public class HistoryStatistics extends HourlyStatistics {
}
