/*
 * Reads a RoadSideAssistanceState from JSON, mapping JSON null and any string that matches no
 * constant to UNPARSED instead of throwing.
 */
package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.RoadSideAssistanceState;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RoadSideAssistanceStateConverter implements JsonDeserializer<RoadSideAssistanceState> {

    private final Gson gson = new Gson();

    @Override
    public RoadSideAssistanceState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json.isJsonNull()) {
            return RoadSideAssistanceState.UNPARSED;
        }

        // A separate plain Gson resolves the string by constant name or SerializedName value and
        // yields null when nothing matches.
        RoadSideAssistanceState converted = gson.fromJson(json.getAsString(), RoadSideAssistanceState.class);
        if (converted == null) {
            return RoadSideAssistanceState.UNPARSED;
        }

        return converted;
    }
}
