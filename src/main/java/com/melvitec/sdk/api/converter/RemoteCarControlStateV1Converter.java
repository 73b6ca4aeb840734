/*
 * Reads a RemoteCarControlStateV1 from JSON, turning JSON null and any unmatched name into
 * UNPARSED so parsing does not fail on new states.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.RemoteCarControlStateV1;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RemoteCarControlStateV1Converter implements JsonDeserializer<RemoteCarControlStateV1> {

    private final Gson gson = new Gson();

    @Override
    public RemoteCarControlStateV1 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json.isJsonNull()) {
            return RemoteCarControlStateV1.UNPARSED;
        }

        // A separate plain Gson maps the string to a constant by name or SerializedName value,
        // giving null when none matches.
        RemoteCarControlStateV1 converted = gson.fromJson(json.getAsString(), RemoteCarControlStateV1.class);
        if (converted == null) {
            return RemoteCarControlStateV1.UNPARSED;
        }

        return converted;
    }
}
