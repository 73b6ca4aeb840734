/*
 * Resolves a HistoryItem in two steps: the type key is read into HistoryItemType by the shared
 * context, subclassOf maps that to a concrete class, and the same object is then read again as
 * that class. BaseHistoryItemConverter sends every non-event item here.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemBeginingOfTime;
import com.melvitec.sdk.model.HistoryItemParking;
import com.melvitec.sdk.model.HistoryItemRoute;
import com.melvitec.sdk.model.HistoryItemTowing;
import com.melvitec.sdk.model.HistoryItemType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;

/**
 * Picks the HistoryItem subclass from the "type" key. A missing or unknown type is read as a plain
 * HistoryItem by a Gson of its own, since the shared one would call this converter again.
 */
public class HistoryItemConverter implements JsonDeserializer<HistoryItem> {

    /**
     * Package-private so BaseHistoryItemConverter reads the same key.
     */
    static final String TYPE_KEY = "type";

    /**
     * Only ZonedDateTimeConverter is registered, so date fields still parse on the fallback path
     * while no other adapter of the shared Gson applies there.
     */
    private final Gson plainGson = new GsonBuilder()
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter())
            .create();

    @Override
    public HistoryItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        HistoryItemType type = context.deserialize(json.getAsJsonObject().get(TYPE_KEY), HistoryItemType.class);
        Class<? extends HistoryItem> subclass = subclassOf(type);
        // Reading the subclass through the context keeps every adapter registered on the shared
        // Gson.
        return subclass != null ? context.deserialize(json, subclass) : plainGson.fromJson(json, HistoryItem.class);
    }

    /**
     * Returns null for a null type and for any constant without a case, e.g. EVENT, which then
     * goes to the plain HistoryItem path.
     */
    private static Class<? extends HistoryItem> subclassOf(HistoryItemType type) {
        // A switch on a null enum throws NullPointerException, so null is checked first.
        if (type == null) {
            return null;
        }
        switch (type) {
            case ROUTE:
                return HistoryItemRoute.class;
            case TOWING:
                return HistoryItemTowing.class;
            case PARKING:
                return HistoryItemParking.class;
            case BEGINNING_OF_TIME:
                return HistoryItemBeginingOfTime.class;
            default:
                return null;
        }
    }
}
