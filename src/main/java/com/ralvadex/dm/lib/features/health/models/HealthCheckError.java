/*
 * Carries a message and a description as public final fields, each set once in the constructor.
 */
package com.ralvadex.dm.lib.features.health.models;

public class HealthCheckError {

    final public String message;
    final public String description;

    public HealthCheckError(String message, String description) {
        this.message = message;
        this.description = description;
    }


}
