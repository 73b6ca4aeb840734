/*
 * Converts a dashboard state JSON value to the enum by taking its text and handing it to a
 * separate plain Gson for the name lookup.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.DashboardState;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads DashboardState leniently. A JSON null, or a value no constant matches, yields
 * UNPARSED instead of an exception.
 */
public class DashboardStateConverter implements JsonDeserializer<DashboardState> {

    /**
     * Plain Gson without this converter, so the enum lookup does not recurse into it.
     */
    private final Gson gson = new Gson();

    @Override
    public DashboardState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json.isJsonNull()) {
            return DashboardState.UNPARSED;
        }

        // getAsString throws on a JSON object; a name no constant matches comes back null.
        DashboardState converted = gson.fromJson(json.getAsString(), DashboardState.class);
        if (converted == null) {
            return DashboardState.UNPARSED;
        }

        return converted;
    }
}
