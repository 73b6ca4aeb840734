/*
 * Pairs a decoded card string with its decode type; hasContent is true only when the type is not
 * NONE and the string is non-null and non-empty.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.model;

import android.text.TextUtils;

import com.melvitec.sdk.model.LoyaltyProgramDecodeType;

public class CardContent {
    public final String content;
    public final LoyaltyProgramDecodeType type;

    public CardContent(String content, LoyaltyProgramDecodeType type) {
        this.content = content;
        this.type = type;
    }

    public boolean hasContent() {
        return type != LoyaltyProgramDecodeType.NONE && !TextUtils.isEmpty(content);
    }
}
