package com.ralvadex.dm.lib.features.rcc.models;

/**
 * Motivational message shown with driving statistics; same JSON shape as the SDK model.
 */
public class MotivationalMessage extends com.melvitec.sdk.model.MotivationalMessage {
}
