/*
 * Wraps the data of one push message as a map of string properties, plus the parsed "aps" payload
 * and the notification type. The constructor checks that all required fields are present. A
 * subclass names its required fields by overriding onProvideRequiredFields. The typed getters
 * parse the stored strings when they are called, and return null when the key is absent.
 */
package com.melvitec.sdk.push;

import com.melvitec.sdk.push.model.PushNotificationType;
import com.melvitec.sdk.utils.CollectionsFactory;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class Push implements Serializable {
    public static final String FIELD_ID = "id";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_DATE_TIME = "dateTime";
    public static final String FIELD_MODEL_NAME = "modelName";
    public static final String FIELD_BRAND_NAME = "brandName";
    public static final String FIELD_USER_ID = "userId";
    public static final String FIELD_NOTIFICATION_ID = "notificationId";
    public static final String FIELD_DEVICE_NUMBER = "deviceNumber";
    public static final String FIELD_IS_WEAK = "isWeak";
    public static final String FIELD_DATE = "date";
    public static final String FIELD_DATE_END = "dateEnd";
    public static final String FIELD_VEHICLE_ID = "vehicleId";
    public static final String FIELD_PAYMENT_ID = "paymentId";
    public static final String FIELD_MASTER_USER_ID = "masterUserId";
    public static final String FIELD_GUEST_USER_ID = "guestUserId";
    public static final String FIELD_REF_ID = "refId";
    public static final String FIELD_REQUEST_ID = "requestId";
    public static final String FIELD_USER_PHONE_CHANGE_ID = "userPhoneChangeId";
    public static final String FIELD_FAILED = "failed";

    public static final String FIELD_APS = "aps";

    /**
     * Kept by reference, with the "aps" and "type" keys already removed by PushConverter.
     */
    private final Map<String, String> properties;
    private final ApsPayload payload;
    private final PushNotificationType type;

    public Push(Map<String, String> properties,
                ApsPayload payload,
                PushNotificationType type) {
        this.properties = properties;
        this.payload = payload;
        this.type = type;

        // Runs during the base constructor, before a subclass's own field initializers, so an
        // override of onProvideRequiredFields can rely only on constants.
        validate();
    }

    /**
     * Shares the same properties map and payload, and runs validation again for the runtime class
     * of the new object.
     */
    public Push(Push push) {
        this(push.properties, push.payload, push.type);
    }

    /**
     * Collects every missing key before it throws, so one exception names all of them, for example
     * "Missing fields [id, date]".
     */
    private void validate() {
        Set<String> required = CollectionsFactory.hashSet();
        onProvideRequiredFields(required);

        Set<String> missing = CollectionsFactory.hashSet();
        for (String field : required) {
            if (!properties.containsKey(field)) {
                missing.add(field);
            }
        }
        if (!missing.isEmpty()) {
            throw new IllegalArgumentException("Missing fields " + missing + " to create entity " + getClass().getName());
        }
    }

    /**
     * Subclasses add the keys they need; the base class requires none.
     */
    protected void onProvideRequiredFields(Set<String> required) {
        // pass
    }

    public boolean hasProperty(String key) {
        return properties.containsKey(key);
    }

    public String getProperty(String key) {
        return properties.get(key);
    }

    public Integer getIntValue(String key) {
        // A key that is present but holds a non-numeric or null value makes this throw
        // NumberFormatException instead of returning null.
        return !hasProperty(key) ? null : Integer.valueOf(properties.get(key));
    }

    public Long getLongValue(String key) {
        return !hasProperty(key) ? null : Long.valueOf(properties.get(key));
    }

    public Boolean getBooleanValue(String key) {
        // Any value other than "true", in any letter case, gives false.
        return !hasProperty(key) ? null : Boolean.valueOf(properties.get(key));
    }

    public LocalDateTime getLocalDateTime(String key) {
        return !hasProperty(key) ? null : LocalDateTime.parse(properties.get(key), DateTimeFormatter.ISO_DATE_TIME);
    }

    public ZonedDateTime getZonedDateTime(String key) {
        if (!hasProperty(key)) {
            return null;
        }
        String value = getProperty(key);

        // A value without a trailing "Z" gets one added, so a timestamp with no offset is read as
        // UTC.
        if (!value.endsWith("Z")) {
            value += "Z";
        }
        return ZonedDateTime.parse(value, DateTimeFormatter.ISO_DATE_TIME);
    }

    public Double getDoubleValue(String key) {
        return !hasProperty(key) ? null : Double.valueOf(properties.get(key));
    }

    public ApsPayload getApsPayload() {
        return payload;
    }

    public PushNotificationType getType() {
        return type;
    }

    @Override
    public String toString() {
        // Prints the type, then each property as key=value, then the payload.
        StringBuilder builder = new StringBuilder();
        builder.append("BasePush {");
        builder.append("type=").append(type);
        builder.append(", ");
        for (Iterator<String> iterator = properties.keySet().iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            builder.append(key).append("=").append(properties.get(key));
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("payload=").append(payload);
        builder.append("}");
        return builder.toString();
    }
}
