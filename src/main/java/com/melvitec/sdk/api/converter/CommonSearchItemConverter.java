package com.melvitec.sdk.api.converter;

import com.melvitec.sdk.model.CommonSearchItem;
import com.melvitec.sdk.model.CommonSearchItemType;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.NewsSearchResult;
import com.melvitec.sdk.model.SpecialDealSearchItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;

/**
 * Picks the search result subclass from the "searchType" key. Dealers, and a missing or unknown
 * type, are read as a plain CommonSearchItem by a Gson of its own, since the shared one would call
 * this converter again.
 */
public class CommonSearchItemConverter implements JsonDeserializer<CommonSearchItem> {

    private final Gson plainGson = new GsonBuilder()
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeConverter())
            .create();

    @Override
    public CommonSearchItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        CommonSearchItemType type = context.deserialize(json.getAsJsonObject().get("searchType"), CommonSearchItemType.class);
        if (type == CommonSearchItemType.NEWS) {
            return context.deserialize(json, NewsSearchResult.class);
        } else if (type == CommonSearchItemType.SPECIAL_OFFERS) {
            return context.deserialize(json, SpecialDealSearchItem.class);
        } else if (type == CommonSearchItemType.EMPLOYEES) {
            return context.deserialize(json, EmployeeSearchItem.class);
        }
        return plainGson.fromJson(json, CommonSearchItem.class);
    }
}
