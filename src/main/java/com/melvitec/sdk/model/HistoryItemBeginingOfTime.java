/*
 * Subclass of HistoryItem that adds no fields; only its class sets it apart.
 */
package com.melvitec.sdk.model;

public class HistoryItemBeginingOfTime extends HistoryItem {
}
