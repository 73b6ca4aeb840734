/*
 * Helpers for a user's title and bonus cards. getTitles returns the title options with a "-" entry
 * prepended. handleTitle turns a picked title into an Optional that is empty for that id-less
 * entry, and getTitle and getTitleName unwrap it to a UserTitle or a name. hasTitle,
 * hasTitleOptions and hasCards check for a named title, a non-empty options list and a first card.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.BonusCard;
import com.melvitec.sdk.model.User;
import com.melvitec.sdk.model.UserTitle;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class UserExt {

    private UserExt() {

    }

    public static boolean hasTitle(User item) {
        // True only when a title name reached through the chain is accepted by
        // Utils.isNotNullAndEmpty; a null user gives false.
        return Optional.ofNullable(item)
                .map(User::getTitle)
                .map(UserTitle::getName)
                .filter(Utils::isNotNullAndEmpty)
                .isPresent();
    }

    public static boolean hasTitleOptions(User item) {
        // A null user or an empty title list both give false.
        return Optional.ofNullable(item)
                .map(User::getTitles)
                .filter(titles -> !titles.isEmpty())
                .isPresent();
    }

    public static Optional<List<UserTitle>> getTitles(User item) {
        return Optional.ofNullable(item)
                .map(User::getTitles)
                .map(UserExt::addEmptyTitle);
    }

    private static List<UserTitle> addEmptyTitle(List<UserTitle> titles) {
        // Builds a new list, so the user's own list is left as it was; the placeholder goes first,
        // e.g. [Mr, Dr] becomes [-, Mr, Dr].
        List<UserTitle> listWithEmptyTitle = new ArrayList<>(titles);
        UserTitle emptyTitle = new UserTitle();
        emptyTitle.setId(null);
        emptyTitle.setName("-");
        listWithEmptyTitle.add(0, emptyTitle);

        return listWithEmptyTitle;
    }

    public static String getTitleName(Optional<UserTitle> item) {
        return item.map(UserTitle::getName)
                .orElse("");
    }

    public static Optional<UserTitle> handleTitle(UserTitle item) {
        // A null title, or any title with a null id such as the "-" placeholder, becomes empty, so
        // getTitle then gives null and getTitleName gives an empty string.
        return Optional.ofNullable(item).filter(it -> it.getId() != null);
    }

    public static UserTitle getTitle(Optional<UserTitle> item) {
        return item.orElse(null);
    }

    public static boolean isAgreementRequired(User user) {
        // user must be non-null; returns true when either acceptance flag is false.
        return !user.isEulaAccepted() || !user.isPrivacyPolicyAccepted();
    }

    public static Optional<BonusCard> getBonusCard(User user) {
        // user is passed to Optional.of, unlike the ofNullable calls above; an empty card list
        // gives an empty Optional rather than indexing into it.
        return Optional.of(user)
                .map(User::getCards)
                .filter(it -> !it.isEmpty())
                .map(it -> it.get(0));
    }

    public static boolean hasCards(User user) {
        return getBonusCard(user).isPresent();
    }
}
