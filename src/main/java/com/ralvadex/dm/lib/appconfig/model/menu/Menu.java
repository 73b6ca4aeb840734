/*
 * Root of the menu section of the application configuration, built by Gson from JSON whose keys
 * match the SerializedName values. It holds one menu layout per user category, and every category
 * class has the same shape: items as a list of lists of MenuItem plus a defaultItem. A category
 * absent from the JSON stays null, so readers must check each getter result before use. The class
 * and all its member types are Serializable, so the whole tree can be written with Java
 * serialization.
 */
package com.ralvadex.dm.lib.appconfig.model.menu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Menu implements Serializable {

    @SerializedName("anyUser")
    private AnyUser anyUser;

    @SerializedName("verifiedUser")
    private VerifiedUser verifiedUser;

    @SerializedName("userWithTelematics")
    private UserWithTelematics userWithTelematics;

    @SerializedName("userWithTelematicsPlusRcc")
    private UserWithTelematicsPlusRcc userWithTelematicsPlusRcc;

    /**
     * Gson uses this no-argument constructor when it creates the object from JSON, then sets the
     * fields directly.
     */
    public Menu() {
    }

    public Menu(AnyUser anyUser, VerifiedUser verifiedUser, UserWithTelematics userWithTelematics, UserWithTelematicsPlusRcc userWithTelematicsPlusRcc) {
        this.anyUser = anyUser;
        this.verifiedUser = verifiedUser;
        this.userWithTelematics = userWithTelematics;
        this.userWithTelematicsPlusRcc = userWithTelematicsPlusRcc;
    }

    public AnyUser getAnyUser() {
        return anyUser;
    }

    public void setAnyUser(AnyUser anyUser) {
        this.anyUser = anyUser;
    }

    public VerifiedUser getVerifiedUser() {
        return verifiedUser;
    }

    public void setVerifiedUser(VerifiedUser verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    public UserWithTelematics getUserWithTelematics() {
        return userWithTelematics;
    }

    public void setUserWithTelematics(UserWithTelematics userWithTelematics) {
        this.userWithTelematics = userWithTelematics;
    }

    public UserWithTelematicsPlusRcc getUserWithTelematicsPlusRcc() {
        return userWithTelematicsPlusRcc;
    }

    public void setUserWithTelematicsPlusRcc(UserWithTelematicsPlusRcc userWithTelematicsPlusRcc) {
        this.userWithTelematicsPlusRcc = userWithTelematicsPlusRcc;
    }
}
