/*
 * Produces Gson instances that know the SDK's custom converters for its model types and for the
 * threeten date and time types. provideGsonBuilder returns a builder that is not yet built, so a
 * caller can add more settings before creating the Gson. provideGson creates a Gson from that
 * builder with no further changes.
 */
package com.melvitec.sdk.api;

import com.melvitec.sdk.api.converter.BaseHistoryItemConverter;
import com.melvitec.sdk.api.converter.CommonSearchItemConverter;
import com.melvitec.sdk.api.converter.DashboardStateConverter;
import com.melvitec.sdk.api.converter.DayOfWeekConverter;
import com.melvitec.sdk.api.converter.ExplicitConsentTypeConverter;
import com.melvitec.sdk.api.converter.FeedItemConverter;
import com.melvitec.sdk.api.converter.HistoryItemConverter;
import com.melvitec.sdk.api.converter.LocalTimeConverter;
import com.melvitec.sdk.api.converter.OffsetTimeConverter;
import com.melvitec.sdk.api.converter.PushInboxEventTypeConverter;
import com.melvitec.sdk.api.converter.RemoteCarControlStateV1Converter;
import com.melvitec.sdk.api.converter.RoadSideAssistanceStateConverter;
import com.melvitec.sdk.api.converter.ZonedDateTimeConverter;
import com.melvitec.sdk.model.BaseHistoryItem;
import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.DashboardState;
import com.melvitec.sdk.model.ExplicitConsentType;
import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.PushInboxEventType;
import com.melvitec.sdk.model.RemoteCarControlStateV1;
import com.melvitec.sdk.model.RoadSideAssistanceState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.ZonedDateTime;

/**
 * SDK GSON factory
 */
public class GsonProvider {

    /**
     * Each call makes a new builder with new converter instances, so builders never share state.
     * Every type is registered once, and registerTypeAdapter matches only that exact class, not
     * its subclasses. A field declared as a subclass of FeedItem, for example, would not use
     * FeedItemConverter.
     */
    public GsonBuilder provideGsonBuilder() {
        return new GsonBuilder()
                .registerTypeAdapter(HistoryItem.class, new HistoryItemConverter())
                .registerTypeAdapter(BaseHistoryItem.class, new BaseHistoryItemConverter())
                .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter())
                .registerTypeAdapter(LocalTime.class, new LocalTimeConverter())
                .registerTypeAdapter(OffsetTime.class, new OffsetTimeConverter())
                .registerTypeAdapter(DayOfWeek.class, new DayOfWeekConverter())
                .registerTypeAdapter(PushInboxEventType.class, new PushInboxEventTypeConverter())
                .registerTypeAdapter(FeedItem.class, new FeedItemConverter())
                .registerTypeAdapter(CommonSearchItem.class, new CommonSearchItemConverter())
                .registerTypeAdapter(ExplicitConsentType.class, new ExplicitConsentTypeConverter())
                .registerTypeAdapter(DashboardState.class, new DashboardStateConverter())
                .registerTypeAdapter(RemoteCarControlStateV1.class, new RemoteCarControlStateV1Converter())
                .registerTypeAdapter(RoadSideAssistanceState.class, new RoadSideAssistanceStateConverter());
    }

    /**
     * Builds a new Gson on every call; caching it, if wanted, is up to the caller.
     */
    public Gson provideGson() {
        return provideGsonBuilder().create();
    }
}
