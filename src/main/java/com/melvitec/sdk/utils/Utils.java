package com.melvitec.sdk.utils;

import com.melvitec.sdk.exception.InvalidIdException;

/**
 * Argument checks run by the repositories before a request is sent.
 */
public final class Utils {

    private Utils() {
    }

    public static void requiresNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requiresNotEmpty(String value, String message) {
        if (value.trim().isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A null id gives InvalidIdException here, NullPointerException in requiresNotNullAndValid.
     */
    public static void requiresValidId(String id, String message) throws InvalidIdException {
        if (!isValidId(id)) {
            throw new InvalidIdException(message);
        }
    }

    public static void requiresNotNullAndValid(String id, String message) throws InvalidIdException {
        requiresNotNull(id, message);
        requiresValidId(id, message);
    }

    public static void requiresNullOrValid(String id, String message) throws InvalidIdException {
        if (id != null) {
            requiresValidId(id, message);
        }
    }

    /**
     * Ids are put into URL paths, so a valid one is non-empty and has no whitespace, '/', '?',
     * '#' or '%'.
     */
    public static boolean isValidId(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (Character.isWhitespace(c) || c == '/' || c == '?' || c == '#' || c == '%') {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the digits and a leading '+': "+7 (900) 123-45-67" gives "+79001234567".
     */
    public static String clearPhoneNumber(String phone) {
        StringBuilder result = new StringBuilder(phone.length());
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (Character.isDigit(c) || (c == '+' && result.length() == 0)) {
                result.append(c);
            }
        }
        return result.toString();
    }
}
