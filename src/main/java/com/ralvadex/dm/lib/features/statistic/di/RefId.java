/*
 * Qualifier for a String binding; the route fragment binds its route id under it.
 */
package com.ralvadex.dm.lib.features.statistic.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RefId {
}
