/*
 * Reads nested fields of a BonusCard through the project's Optional type, stepping from the card
 * to its level and then to a field of that level.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.BonusCard;
import com.melvitec.sdk.model.BonusCardLevel;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public final class BonusCardExt {

    public static Optional<String> getLevel(BonusCard card) {
        return Optional.of(card)
                .map(BonusCard::getLevel)
                .map(BonusCardLevel::getLevel);
    }

    public static Optional<String> getDescription(BonusCard card) {
        return Optional.of(card)
                .map(BonusCard::getLevel)
                .map(BonusCardLevel::getDescription);
    }

    /**
     * This goes one step deeper than the other two methods: from the level to its ImageInfo, then
     * to that image's URL.
     */
    public static Optional<String> getCardImage(BonusCard card) {
        return Optional.of(card)
                .map(BonusCard::getLevel)
                .map(BonusCardLevel::getImage)
                .map(ImageInfo::getUrl);
    }
}
