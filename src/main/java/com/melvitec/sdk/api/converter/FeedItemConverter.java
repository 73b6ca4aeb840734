package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.FeedItem;
import com.melvitec.sdk.model.FeedItemType;
import com.melvitec.sdk.model.NewsFeedItem;
import com.melvitec.sdk.model.PersonalDealListItem;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;

/**
 * Picks the FeedItem subclass from the "type" key ("1" news, "2" special deal, "3" personal
 * deal). A missing or unknown type is read as a plain FeedItem by a Gson of its own, since the
 * shared one would call this converter again.
 */
public class FeedItemConverter implements JsonDeserializer<FeedItem> {

    private final Gson plainGson = new GsonBuilder()
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter())
            .create();

    @Override
    public FeedItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        FeedItemType type = context.deserialize(json.getAsJsonObject().get("type"), FeedItemType.class);
        if (type == FeedItemType.NEWS) {
            return context.deserialize(json, NewsFeedItem.class);
        } else if (type == FeedItemType.SPECIAL_DEAL) {
            return context.deserialize(json, SpecialDealFeedItem.class);
        } else if (type == FeedItemType.PERSONAL_DEAL) {
            return context.deserialize(json, PersonalDealListItem.class);
        }
        return plainGson.fromJson(json, FeedItem.class);
    }
}
