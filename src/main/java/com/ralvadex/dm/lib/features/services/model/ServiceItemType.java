/*
 * Its order sets each constant's ordinal and the order values() returns.
 */
package com.ralvadex.dm.lib.features.services.model;

/**
 * Enum of possible services
 */

public enum ServiceItemType {
    TESTDRIVE,
    MAINTENANCE,
    REPAIR,
    INSURANCE,
    PARTS_AND_ACCESSORIES,
    CREDIT,
    LIFESTYLE;
}
