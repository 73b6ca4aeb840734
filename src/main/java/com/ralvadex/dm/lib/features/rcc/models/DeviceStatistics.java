package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Driving statistics of the device for the current period.
 */
public class DeviceStatistics extends StatisticsBase {
}
