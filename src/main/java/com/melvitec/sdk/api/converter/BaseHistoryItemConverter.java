/*
 * Gson deserializer that reads only the type key first, then hands the whole object back to the
 * context with a concrete target class.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.BaseHistoryItem;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemEvent;
import com.melvitec.sdk.model.HistoryItemType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * An EVENT entry becomes HistoryItemEvent; every other entry is handed to the HistoryItem adapter
 * (HistoryItemConverter), which picks the subclass.
 */
public class BaseHistoryItemConverter implements JsonDeserializer<BaseHistoryItem> {

    @Override
    public BaseHistoryItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A missing key gives null from the context, which is not EVENT and so falls to
        // HistoryItem.
        HistoryItemType type = context.deserialize(
                json.getAsJsonObject().get(HistoryItemConverter.TYPE_KEY), HistoryItemType.class);
        // Targeting HistoryItem rather than BaseHistoryItem keeps Gson from calling this
        // deserializer again.
        return context.deserialize(json, type == HistoryItemType.EVENT ? HistoryItemEvent.class : HistoryItem.class);
    }
}
