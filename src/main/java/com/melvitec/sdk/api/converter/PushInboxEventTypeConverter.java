/*
 * Reads a PushInboxEventType from JSON, mapping JSON null and any name that matches no constant to
 * UNKNOWN instead of failing.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.PushInboxEventType;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PushInboxEventTypeConverter implements JsonDeserializer<PushInboxEventType> {
    private final Gson gson = new Gson();

    @Override
    public PushInboxEventType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json.isJsonNull()) {
            return PushInboxEventType.UNKNOWN;
        }

        // The string is parsed again by a plain Gson, whose enum handling matches constant names
        // or SerializedName values and returns null for anything else.
        PushInboxEventType converted = gson.fromJson(json.getAsString(), PushInboxEventType.class);
        if (converted == null) {
            return PushInboxEventType.UNKNOWN;
        }

        return converted;
    }

}
