/*
 * Top-level holder for the settings-screen layouts, one per user tier, each read by Gson from its
 * own JSON key. All four tier types carry the same four SectionItem lists, so code that picks a
 * tier chooses which object to read and then walks its sections the same way. Nothing here picks
 * the tier or fills a missing one; any absent key leaves its field null.
 */
package com.ralvadex.dm.lib.appconfig.model.features.settings.mainsettings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainSettings implements Serializable {

    /**
     * Maps the JSON key anyUser; the other three fields follow the same pattern with their own
     * keys.
     */
    @SerializedName("anyUser")
    private AnyUser anyUser;
    @SerializedName("userWithTelematicsPlusRcc")
    private UserWithTelematicsPlusRcc userWithTelematicsPlusRcc;
    @SerializedName("userWithTelematics")
    private UserWithTelematics userWithTelematics;
    @SerializedName("verifiedUser")
    private VerifiedUser verifiedUser;

    /**
     * Used by Gson; leaves every tier null until fields are set.
     */
    public MainSettings() {
    }

    /**
     * Keeps the four tier objects as given, including null ones.
     */
    public MainSettings(AnyUser anyUser, UserWithTelematicsPlusRcc userWithTelematicsPlusRcc,
                        UserWithTelematics userWithTelematics, VerifiedUser verifiedUser) {
        this.anyUser = anyUser;
        this.userWithTelematicsPlusRcc = userWithTelematicsPlusRcc;
        this.userWithTelematics = userWithTelematics;
        this.verifiedUser = verifiedUser;
    }

    /**
     * Returns null when the JSON had no anyUser entry.
     */
    public AnyUser getAnyUser() {
        return anyUser;
    }

    public void setAnyUser(AnyUser anyUser) {
        this.anyUser = anyUser;
    }

    public UserWithTelematicsPlusRcc getUserWithTelematicsPlusRcc() {
        return userWithTelematicsPlusRcc;
    }

    public void setUserWithTelematicsPlusRcc(UserWithTelematicsPlusRcc userWithTelematicsPlusRcc) {
        this.userWithTelematicsPlusRcc = userWithTelematicsPlusRcc;
    }

    public UserWithTelematics getUserWithTelematics() {
        return userWithTelematics;
    }

    public void setUserWithTelematics(UserWithTelematics userWithTelematics) {
        this.userWithTelematics = userWithTelematics;
    }

    public VerifiedUser getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(VerifiedUser verifiedUser) {
        this.verifiedUser = verifiedUser;
    }
}
