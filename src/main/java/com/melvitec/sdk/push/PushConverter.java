/*
 * Turns the data map of an incoming push message into a Push. The "type" value becomes a
 * PushNotificationType. The "aps" value is parsed as JSON into an ApsPayload. All other entries
 * are copied into the Push properties.
 */
package com.melvitec.sdk.push;

import com.melvitec.sdk.push.model.PushNotificationType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PushConverter {
    /**
     * These keys are read separately and left out of the properties map.
     */
    private static final Collection<String> SPECIAL_FIELDS = Arrays.asList(Push.FIELD_APS, Push.FIELD_TYPE);
    private final JsonParser parser = new JsonParser();

    public PushConverter() {
    }

    public Push handleMessage(Map<String, String> message) {
        final PushNotificationType type = PushNotificationType.from(message.get(Push.FIELD_TYPE));

        final ApsPayload payload = parsePayload(message.get(Push.FIELD_APS));

        Map<String, String> properties = new HashMap<>();
        for (String key : message.keySet()) {
            if (!SPECIAL_FIELDS.contains(key)) {
                properties.put(key, message.get(key));
            }
        }
        return new Push(properties, payload, type);
    }

    private ApsPayload parsePayload(String rawPayload) {
        // A null or empty value gives a null payload, and so does malformed JSON after its stack
        // trace is printed.
        if ((rawPayload != null) && !rawPayload.isEmpty()) {
            try {
                JsonObject object = parser.parse(rawPayload).getAsJsonObject();

                String alert = object.has("alert") ? object.getAsJsonPrimitive("alert").getAsString() : "";
                // -1 marks a missing badge, since 0 is a valid count.
                int badge = object.has("badge") ? object.getAsJsonPrimitive("badge").getAsInt() : -1;
                String sound = object.has("sound") ? object.getAsJsonPrimitive("sound").getAsString() : "";

                return new ApsPayload(alert, badge, sound);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
